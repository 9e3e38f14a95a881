/*
 * Final subclass of b0_2 holding one gd_2 payload, set at construction.
 */
package app.state;

public final class ModelEvent extends b0_2 {

    public final gd_2 payload;

    public ModelEvent(gd_2 payload) {
        this.payload = payload;
    }
}
