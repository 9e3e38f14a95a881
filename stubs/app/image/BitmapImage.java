// Stand-in for a DivKit internal (DivKit is not served): bitmap image.
package app.image;

import android.graphics.Bitmap;

public class BitmapImage extends LoadedImage {
    public Bitmap bitmap;
}
