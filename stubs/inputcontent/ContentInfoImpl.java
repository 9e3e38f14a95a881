// Stand-in for AndroidX InputContentInfoCompat impl: called members only.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoImpl {
    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }

    /**
     * Null here; InputContentInfoCompat returns the real description.
     */
    public ClipDescription getDescription() {
        return null;
    }

    public Uri contentUri() {
        return null;
    }

    public Uri linkUri() {
        return null;
    }
}
