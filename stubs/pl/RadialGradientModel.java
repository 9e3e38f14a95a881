// Stand-in for DivKit radial gradient model: called members only.
package pl;

import a.CommonBase;
import vr.CenterBase;

public class RadialGradientModel extends BackgroundModel {
    public final CenterBase centerX;
    public final CenterBase centerY;
    public final Object colors;
    public final CommonBase radius;

    public RadialGradientModel(CenterBase centerX, CenterBase centerY, Object colors, CommonBase radius) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.colors = colors;
        this.radius = radius;
    }
}
