// Stand-in for a library value describer.
package format;

public final class Describer {
    public static String describe(Object value) {
        return String.valueOf(value);
    }
}
