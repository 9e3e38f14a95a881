// Stand-in for ExoPlayer's obfuscated AudioAttributes: content type, flags, usage, capture policy, spatialization.
package s8;

public class d_2 {
    public int b;
    public int c;
    public int d;
    public int f;
    public int g;
}
