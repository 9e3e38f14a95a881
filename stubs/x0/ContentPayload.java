// Stand-in for AndroidX ContentInfoCompat: called members only.
package x0;

import app.net.ContentInfoWrapper;

public class ContentPayload {
    public ContentPayload(ContentInfoWrapper info) {
    }
}
