// Stand-in for R8 enum ordinal helper: called members only.
package d0;

public final class EnumHelper {
    public static int ordinal(Object value) {
        if (value instanceof Enum) {
            return ((Enum) value).ordinal();
        }
        return value instanceof Integer ? (Integer) value - 1 : -1;
    }
}
