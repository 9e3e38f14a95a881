// Stand-in for DivKit background image load callback: called members only.
package pl;

import android.view.View;
import ml.BindingContext;
import nm.ScaledImageDrawable;

public class ImageBackgroundCallback {
    public ImageBackgroundCallback(View view, BindingContext context, ImageModel model, ScaledImageDrawable drawable, BindingContext.HostView hostView) {
    }
}
