// Stand-in for DivKit stored string value: called members only.
package dm;

import ke.ValueBase;

public class StringValue extends ValueBase {
    public final String name;
    public final Object value;

    public StringValue(String name, String value) {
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
