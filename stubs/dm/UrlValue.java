// Stand-in for DivKit stored URL value: called members only.
package dm;

import ke.ValueBase;

public class UrlValue extends ValueBase {
    public final String name;
    public final Object value;

    public UrlValue(String name, String value) {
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
