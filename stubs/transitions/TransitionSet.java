// Stand-in for the androidx TransitionSet as DivKit uses it (library internal).
package transitions;

import java.util.ArrayList;
import java.util.List;

public class TransitionSet extends Transition {
    public final List<Transition> transitions = new ArrayList<>();
    public int ordering;

    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }
}
