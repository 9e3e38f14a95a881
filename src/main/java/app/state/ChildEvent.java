/*
 * Final subclass of b0_2 holding one payload, fixed at construction.
 */
package app.state;

public final class ChildEvent extends b0_2 {
    public final ve_2 payload;

    public ChildEvent(ve_2 payload) {
        this.payload = payload;
    }
}
