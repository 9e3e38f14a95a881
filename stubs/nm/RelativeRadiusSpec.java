// Stand-in for DivKit radial gradient relative radius: called members only.
package nm;

import vr.RadiusSpec;

public class RelativeRadiusSpec extends RadiusSpec {
    public RelativeRadiusSpec(int kind) {
    }
}
