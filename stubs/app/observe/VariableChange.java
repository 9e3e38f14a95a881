// Stand-in for a DivKit internal (DivKit is not served): variable change.
package app.observe;

public interface VariableChange {
    Object newValue();
}
