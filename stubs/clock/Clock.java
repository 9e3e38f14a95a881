// Stand-in for ExoPlayer's Clock (obfuscated alias).
package clock;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
