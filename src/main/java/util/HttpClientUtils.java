package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Sizes of grid cards: the width of one of columns cards across the screen, with spacing
 * (in dp) around each card, and dp to px.
 */
public final class HttpClientUtils {

    private HttpClientUtils() {
    }

    public static int computeCardWidth(int columns, Context context, int spacingDp) {
        Resources resources = context.getResources();
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, resources.getDisplayMetrics());
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        return (int) ((screenWidth - ((columns + 1) * spacing)) / columns);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
