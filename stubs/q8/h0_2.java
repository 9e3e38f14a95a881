// Stand-in for an obfuscated ExoPlayer internal holder: the fields the merged callbacks read.
package q8;

public class h0_2 {
    public Object A;
    public b1_2 O;
}
