// Stand-in for ConstraintLayout solver's BasicMeasure.Measurer (obfuscated alias).
package measurers;

public interface WidgetMeasurer {
    void measure(solver.LayoutWidget widget, measuring.MeasureResult spec);
}
