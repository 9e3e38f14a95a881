// Stand-in for the Div kit's view-side variable observer (R8-merged lambda; constructor only).
package observers;

public class ViewValueObserver {
    public ViewValueObserver(Object pendingValue, Object lastValue, Object controller, String name, Object owner, int kind) {
    }
}
