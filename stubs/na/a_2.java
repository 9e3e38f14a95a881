// Stand-in for ExoPlayer's obfuscated Log: a warning method.
package na;

public final class a_2 {
    public static void I(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
