// Stand-in for AndroidX ContentInfoCompat.BuilderCompat31Impl: called members only.
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import content.ContentBuilder;

public class PlatformContentBuilder implements ContentBuilder {
    public PlatformContentBuilder(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle bundle) {
    }

    /**
     * Returns itself; AndroidX returns a wrapped built ContentInfo.
     */
    @Override
    public Object build() {
        return this;
    }
}
