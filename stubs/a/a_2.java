// Stand-in for Kotlin JvmClassMapping: called members only.
package a;

public final class a_2 {
    public static Object J(Object key) {
        return key;
    }
}
