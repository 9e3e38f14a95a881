// Stand-in for DivKit nine-patch load callback: called members only.
package pl;

import ml.BindingContext;
import nm.NinePatchLayer;

public class NinePatchCallback {
    public NinePatchCallback(BindingContext.HostView hostView, NinePatchLayer layer, NinePatchModel model, int kind) {
    }
}
