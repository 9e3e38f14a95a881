// Stand-in for the nemosofts AppCompat constants: the window mode a screen asks its base activity for.
package androidx.nemosofts;

public final class AppCompat {
    public static int COMPAT() {
        return 0;
    }

    public static int COMPAT_N() {
        return 1;
    }
}
