// Stand-in for a library byte-buffer source.
package buffers;

public class BufferSource {
}
