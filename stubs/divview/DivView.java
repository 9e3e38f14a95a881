// Stand-in for the Div kit's Div2View as a variable binder reads it (data and its tag).
package divview;

public class DivView {
    public Object getDivData() {
        return null;
    }

    public Object getDataTag() {
        return null;
    }
}
