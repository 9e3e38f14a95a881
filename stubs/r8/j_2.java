// Stand-in for ExoPlayer's obfuscated MediaMetricsListener: the fields the merged callbacks write.
package r8;

public class j_2 implements b_2 {
    public q8.p1 n;
    public int x;
    public int y;
    public Object v;
}
