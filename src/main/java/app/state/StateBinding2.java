/*
 * State binding that holds one rh_2 source, fixed at construction.
 */
package app.state;

public final class StateBinding2 extends BindingBase {
    public final rh_2 source;

    public StateBinding2(rh_2 source) {
        this.source = source;
    }
}
