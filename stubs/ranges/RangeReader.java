// Stand-in for IAB TCF string range decoder: called members only.
package ranges;

import decoding.BitReader;

public final class RangeReader {
    public static int rangeLength(BitReader reader, int offset) {
        return 0;
    }
}
