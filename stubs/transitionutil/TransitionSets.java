// Stand-in for DivKit transition set helpers (library internal).
package transitionutil;

import java.util.List;

import transitions.Transition;
import transitions.TransitionSet;

public class TransitionSets {
    public static void addAll(TransitionSet set, List<Transition> transitions) {
        for (Transition transition : transitions) {
            set.addTransition(transition);
        }
    }
}
