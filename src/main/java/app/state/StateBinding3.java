/*
 * State binding that holds one c_2 source, fixed at construction.
 */
package app.state;

public final class StateBinding3 extends BindingBase {
    public final c_2 source;

    public StateBinding3(c_2 source) {
        this.source = source;
    }
}
