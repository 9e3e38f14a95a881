// Stand-in for DivKit LinearGradientDrawable: called members only.
package nm;

import android.graphics.drawable.ColorDrawable;

public class LinearGradientDrawable extends ColorDrawable {
    public LinearGradientDrawable(float angle, int[] colors) {
    }
}
