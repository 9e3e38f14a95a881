// Stand-in for a DivKit internal (DivKit is not served): loadable image view.
package app.widget;

import android.content.Context;
import android.widget.ImageView;

public class LoadableImageView extends ImageView {
    public LoadableImageView(Context context) {
        super(context);
    }
}
