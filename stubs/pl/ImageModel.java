// Stand-in for DivKit background image model: called members only.
package pl;

import android.net.Uri;
import app.state.HorizontalAlignment;
import app.state.ImageScale;
import app.state.VerticalAlignment;
import java.util.List;

public class ImageModel extends BackgroundModel {
    public final double alpha;
    public final HorizontalAlignment horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final Uri imageUrl;
    public final ImageScale scale;

    /**
     * Ignores preloadRequired, filters and opaqueUnfiltered; DivKit's image background state keeps
     * them as properties.
     */
    public ImageModel(double alpha, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment, Uri imageUrl,
                      boolean preloadRequired, ImageScale scale, List<?> filters, boolean opaqueUnfiltered) {
        this.alpha = alpha;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.imageUrl = imageUrl;
        this.scale = scale;
    }
}
