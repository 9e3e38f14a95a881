// Stand-in for ExoPlayer's obfuscated VideoFrameReleaseHelper: refresh-rate fields.
package oa;

public class p {
    public long k;
    public long l;
}
