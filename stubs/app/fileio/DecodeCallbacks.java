// Stand-in for the Glide Downsampler.DecodeCallbacks (library internal).
package app.fileio;

import android.graphics.Bitmap;

import java.io.IOException;

import bitmappool.BitmapPool;

public interface DecodeCallbacks {
    void deliverBitmap(Bitmap bitmap, BitmapPool pool) throws IOException;

    void resetLength();
}
