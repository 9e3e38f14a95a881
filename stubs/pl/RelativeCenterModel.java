// Stand-in for DivKit relative centre model: called members only.
package pl;

import vr.CenterBase;

public class RelativeCenterModel extends CenterBase {
    public RelativeCenterModel(float ratio) {
    }
}
