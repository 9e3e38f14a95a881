// Stand-in for the DivKit DivChangeTransition.Set (library internal).
package divmodel;

import java.util.ArrayList;
import java.util.List;

public class ChangeSetTransition extends ChangeTransition {
    public Value value = new Value();

    public static class Value {
        public List<Object> items = new ArrayList<>();
    }
}
