// Stand-in for ExoPlayer Assertions: called members only.
package checks;

public final class Assert {
    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
