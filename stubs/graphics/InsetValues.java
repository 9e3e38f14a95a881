// Stand-in for androidx.core Insets (obfuscated alias).
package graphics;

public final class InsetValues {
    public static final InsetValues EMPTY = new InsetValues();
}
