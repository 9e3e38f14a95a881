// Stand-in for R8 enum switch map: called members only.
package enums;

public final class EnumSwitch {
    public static int indexOf(Object value) {
        return value instanceof Enum ? ((Enum) value).ordinal() : -1;
    }
}
