/*
 * State binding that holds one ph_2 source, fixed at construction.
 */
package app.state;

public final class StateBinding extends BindingBase {
    public final ph_2 source;

    public StateBinding(ph_2 source) {
        this.source = source;
    }
}
