// Stand-in for DivKit fixed centre model: called members only.
package pl;

import vr.CenterBase;

public class FixedCenterModel extends CenterBase {
    public FixedCenterModel(float px) {
    }
}
