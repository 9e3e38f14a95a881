// Stand-in for a DivKit internal (DivKit is not served): variable store.
package app.variables;

public class VariableStore {
    public void setValue(String name, String value) {
    }
}
