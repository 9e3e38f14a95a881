// Stand-in for the DivKit DivAppearanceTransition.Set (library internal).
package divmodel;

import java.util.ArrayList;
import java.util.List;

public class AppearanceSetTransition extends AppearanceTransition {
    public Value value = new Value();

    public static class Value {
        public List<Object> items = new ArrayList<>();
    }
}
