// Stand-in for AndroidX ContentInfoCompat.BuilderCompat: called members only.
package x0;

import android.net.Uri;
import android.os.Bundle;

public interface ContentPayloadBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);
}
