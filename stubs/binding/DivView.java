// Stand-in for the DivKit Div2View (library internal).
package binding;

public class DivView {
    public Object getDataTag() {
        return null;
    }

    public Object getActionHandler() {
        return null;
    }
}
