// Stand-in for DivKit linear gradient model: called members only.
package pl;

public class LinearGradientModel extends BackgroundModel {
    public final int angle;
    public final Object colors;

    public LinearGradientModel(int angle, Object colors) {
        this.angle = angle;
        this.colors = colors;
    }
}
