// Stand-in for AndroidX ContentInfoCompat.BuilderCompatImpl: called members only.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * build returns this builder, not a new ContentInfoCompat.
 */
public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle bundle) {
        extras = bundle;
    }

    @Override
    public Object build() {
        return this;
    }
}
