// Stand-in for DivKit stored boolean value: called members only.
package dm;

import ke.ValueBase;

public class BooleanValue extends ValueBase {
    public final String name;
    public final Object value;

    public BooleanValue(String name, boolean value) {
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
