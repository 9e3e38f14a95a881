// Stand-in for DivKit solid background model: called members only.
package pl;

public class SolidColorModel extends BackgroundModel {
    public final int color;

    public SolidColorModel(int color) {
        this.color = color;
    }
}
