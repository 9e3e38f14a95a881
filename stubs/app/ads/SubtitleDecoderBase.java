// Stand-in for ExoPlayer's SimpleDecoder (library internal, renamed): its lock and output queues.
package app.ads;

import java.util.ArrayDeque;

public class SubtitleDecoderBase {
    public final Object lock = new Object();
    public final ArrayDeque queuedInputs = new ArrayDeque();
    public Object[] availableOutputs = new Object[2];
    public int availableOutputCount;
}
