// Stand-in for DivKit stored integer value: called members only.
package dm;

import ke.ValueBase;

public class IntegerValue extends ValueBase {
    public final String name;
    public final Object value;

    public IntegerValue(String name, long value) {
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
