// Stand-in for androidx.core's ContentInfoCompat internal accessor (not public API): the wrapped ContentInfo and its parts.
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccessor {
    ContentInfo getContentInfo();

    ClipData getClip2();

    int getFlags2();

    int getSource2();
}
