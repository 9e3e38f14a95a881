// Stand-in for DivKit size conversions: called members only.
package u3;

import android.util.DisplayMetrics;
import dn.ExpressionResolver;

public final class SizeConverter {
    public static float fixedSizeToPx(Object size, DisplayMetrics metrics, ExpressionResolver resolver) {
        return 0f;
    }

    public static float valueToPx(long value, Object unit, DisplayMetrics metrics) {
        return 0f;
    }
}
