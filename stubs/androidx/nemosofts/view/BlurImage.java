// Stand-in for the nemosofts BlurImage helper: fastBlur returns a scaled copy (no blur library here).
package androidx.nemosofts.view;

import android.graphics.Bitmap;

public final class BlurImage {
    public static Bitmap fastBlur(Bitmap bitmap, float scale, int radius) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }
}
