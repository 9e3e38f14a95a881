/*
 * Final subclass of x0_2 holding one i_2 source, set at construction.
 */
package app.state;

public final class ValueBinding extends x0_2 {
    public final i_2 source;

    public ValueBinding(i_2 source) {
        this.source = source;
    }
}
