// Stand-in for an obfuscated singleton (library internal): the instance d.
package mr;

public final class b_2 {
    public static final b_2 d = new b_2();
}
