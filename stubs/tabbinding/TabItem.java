// Stand-in for a DivKit tab item (library internal).
package tabbinding;

import divexpr.Expression;

public class TabItem {
    public Data data = new Data();

    public static class Data {
        public Action action;
    }

    public static class Action {
        public Object extras;
        public Expression<Boolean> isEnabled = new Expression<>();
    }
}
