// Stand-in for DivKit relative radius model: called members only.
package pl;

import a.CommonBase;
import app.state.RadialRadiusKind;

public class RelativeRadiusModel extends CommonBase {
    public final RadialRadiusKind kind;

    public RelativeRadiusModel(RadialRadiusKind kind) {
        this.kind = kind;
    }
}
