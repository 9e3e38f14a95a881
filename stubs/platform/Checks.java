// Stand-in for ExoPlayer's Assertions (obfuscated alias).
package platform;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
