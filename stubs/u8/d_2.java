// Stand-in for ExoPlayer's obfuscated DecoderCounters: the counters read.
package u8;

public class d_2 {
    public int g;
    public int e;
}
