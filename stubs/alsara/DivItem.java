// Stand-in for a DivKit item with its div (library internal).
package alsara;

import divmodel.AppearanceTransition;
import divmodel.ChangeTransition;

public class DivItem {
    public Div div = new Div();

    public static class Div {
        /**
         * Each call gives a new Base with null id and transitions, unlike DivKit, whose value()
         * returns the wrapped div.
         */
        public Base value() {
            return new Base();
        }
    }

    public static class Base {
        public String id;

        public AppearanceTransition transitionOut() {
            return null;
        }

        public ChangeTransition transitionChange() {
            return null;
        }

        public AppearanceTransition transitionIn() {
            return null;
        }
    }
}
