// Stand-in for DivKit RadialGradientDrawable: called members only.
package nm;

import android.graphics.drawable.ColorDrawable;
import vr.RadiusSpec;

public class RadialGradientDrawable extends ColorDrawable {
    public RadialGradientDrawable(RadiusSpec radius, Object centerX, Object centerY, int[] colors) {
    }
}
