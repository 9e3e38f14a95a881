// Stand-in for the Div kit's controller-side variable listener (R8-merged lambda; constructor only).
package listeners;

public class ValueListener {
    public ValueListener(int kind, Object pendingValue, Object callback) {
    }
}
