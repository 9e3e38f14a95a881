// Stand-in for AndroidX ContentInfoCompat (API 31 wrapper): called members only.
package app.net;

import android.view.ContentInfo;

public class ContentInfoWrapper {
    public final ContentInfo info;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
    }
}
