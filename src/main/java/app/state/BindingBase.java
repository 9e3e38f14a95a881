/*
 * Abstract base with no members of its own, extended by the StateBinding classes.
 */
package app.state;

public abstract class BindingBase implements cn.a_2 {
}
