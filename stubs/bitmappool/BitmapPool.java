// Stand-in for the Glide BitmapPool (library internal).
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
