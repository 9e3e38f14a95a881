// Stand-in for DivKit ScalingDrawable: called members only.
package nm;

import android.graphics.drawable.ColorDrawable;

public class ScaledImageDrawable extends ColorDrawable {
    public int scale;
    public int horizontalAlignment;
    public int verticalAlignment;
}
