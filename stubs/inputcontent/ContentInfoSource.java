// Stand-in for androidx.core InputContentInfoCompat's impl interface (obfuscated alias).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getContentUri();
    ClipDescription getDescription();
    Uri getLinkUri();
    Object getInputContentInfo();
    void requestPermission();
}
