// Stand-in for AndroidX palette Target: called members only.
package palette;

public class SwatchTarget {
    public static final SwatchTarget BACKGROUND = new SwatchTarget();
}
