// Stand-in for an obfuscated ExoPlayer internal listener holder: field b.
package q8;

public class y_2 {
    public h0_2 b;
}
