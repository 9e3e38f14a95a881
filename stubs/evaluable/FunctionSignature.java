// Stand-in for DivKit Function (declared arguments): called members only.
package evaluable;

import java.util.ArrayList;
import java.util.List;

public class FunctionSignature {
    public List<Object> w() {
        return new ArrayList<>();
    }
}
