// Stand-in for ConstraintLayout solver's ConstraintWidget (obfuscated alias).
package solver;

public class LayoutWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    private int width;
    private int height;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    /**
     * The distance is ignored here; ConstraintWidget stores it and sets hasBaseline.
     */
    public void setBaselineDistance(int distance) { }
}
