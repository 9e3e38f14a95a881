// Stand-in for DivKit stored number value: called members only.
package dm;

import ke.ValueBase;

public class DoubleValue extends ValueBase {
    public final String name;
    public final Object value;

    public DoubleValue(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String storedName() {
        return name;
    }

    public Object storedValue() {
        return value;
    }
}
