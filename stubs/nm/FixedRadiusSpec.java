// Stand-in for DivKit radial gradient fixed radius: called members only.
package nm;

import vr.RadiusSpec;

public class FixedRadiusSpec extends RadiusSpec {
    public FixedRadiusSpec(float radius) {
    }
}
