// Stand-in for ExoPlayer byte array constants (library internal).
package mediautil;

public class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
