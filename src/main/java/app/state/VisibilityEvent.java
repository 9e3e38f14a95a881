/*
 * Final subclass of b0_2 holding one yc_2 payload, set at construction.
 */
package app.state;

public final class VisibilityEvent extends b0_2 {
    public final yc_2 payload;

    public VisibilityEvent(yc_2 payload) {
        this.payload = payload;
    }
}
