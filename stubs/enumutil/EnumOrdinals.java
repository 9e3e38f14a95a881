// Stand-in for R8 enum switch map: called members only.
package enumutil;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
