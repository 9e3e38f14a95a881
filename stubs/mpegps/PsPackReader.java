// Stand-in for the ExoPlayer PsDurationReader SCR reader (library internal).
package mpegps;

import mediautil.ParsableBytes;

public class PsPackReader {
    public static long readScr(ParsableBytes bytes) {
        return -9223372036854775807L;
    }
}
