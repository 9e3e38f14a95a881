/*
 * Final subclass of b0_2 holding one td_2 payload, set at construction.
 */
package app.state;

public final class ListEvent extends b0_2 {
    public final td_2 payload;

    public ListEvent(td_2 payload) {
        this.payload = payload;
    }
}
