// Stand-in for a library stream-sequence holder (merged internal): the hub whose deque holds the queued streams.
package transport;

public class StreamSequence {
    public Object templateHub;
}
