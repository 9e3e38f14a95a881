// Stand-in for DivKit dimension conversion (library internal).
package uikit;

import android.util.DisplayMetrics;

public class DimensionUtils {
    public static int toPx(Object dimension, DisplayMetrics metrics, Object resolver) {
        return 0;
    }
}
