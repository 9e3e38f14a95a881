// Stand-in for DivKit stored colour value: called members only.
package dm;

import ke.ValueBase;

public class ColorValue extends ValueBase {
    public final String name;
    public final Object value;

    public ColorValue(String name, int value) {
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
