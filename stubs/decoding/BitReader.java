// Stand-in for IAB TCF string bit reader: called members only.
package decoding;

public class BitReader {
    public int readInt(int offset) {
        return 0;
    }
}
