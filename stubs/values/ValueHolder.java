// Stand-in for a library internal holder of one value.
package values;

public class ValueHolder {
    public Object value;
}
