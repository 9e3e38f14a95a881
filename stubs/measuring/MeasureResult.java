// Stand-in for ConstraintLayout solver's BasicMeasure.Measure (obfuscated alias).
package measuring;

public class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public boolean needsSolverPass;
    public int measureStrategy;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
}
