// Stand-in for an obfuscated unit value holder (library internal).
package oo;

public final class e_2 {
    public static final e_2 b = new e_2();
}
