// Stand-in for ConstraintLayout solver's ConstraintWidgetContainer (obfuscated alias).
package solver;

import java.util.ArrayList;

public class LayoutContainer extends LayoutWidget {
    public int minWidth;
    public int minHeight;
    public int pass;
    public ArrayList children = new ArrayList();
    public Graph graph = new Graph();

    /**
     * Does nothing here, unlike the solver's layout, which positions children.
     */
    public void layout() {
    }

    public static class Graph {
        public boolean needsRebuild;
    }
}
