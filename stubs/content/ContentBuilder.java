// Stand-in for AndroidX ContentInfoCompat.BuilderCompat: called members only.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle bundle);

    Object build();
}
