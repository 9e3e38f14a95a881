// Stand-in for a DivKit internal (DivKit is not served): drawable image.
package app.image;

import android.graphics.drawable.Drawable;

public class DrawableImage extends LoadedImage {
    public Drawable drawable;
}
