// Stand-in for DivKit blur filter model: called members only.
package pl;

public class BlurFilterModel extends FilterModel {
    public BlurFilterModel(int radius, Object filter) {
    }
}
