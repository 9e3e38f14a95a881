// Stand-in for DivKit fixed radius model: called members only.
package pl;

import a.CommonBase;

public class FixedRadiusModel extends CommonBase {
    public final float radius;

    public FixedRadiusModel(float radius) {
        this.radius = radius;
    }
}
