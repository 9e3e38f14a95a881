// Stand-in for a DivKit internal (DivKit is not served): image view with a scale mode.
package app.widget;

import android.content.Context;
import android.widget.ImageView;

public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context) {
        super(context);
    }

    public void setImageScale(Object scale) {
    }
}
