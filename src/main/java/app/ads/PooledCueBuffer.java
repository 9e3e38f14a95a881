/*
 * A decoder output buffer that presents a wrapped cue timeline shifted in time, then returns
 * itself to the pool it came from. init must run before the timeline methods, since each calls
 * getClass on parent and throws NullPointerException while parent is null. recycle resets flags
 * and parent, then hands the buffer to one of three kinds of pool held in pool, chosen by
 * poolType.
 */
package app.ads;

import app.decoder.DecoderBuffer;
import app.pool.BufferPool;
import app.render.OutputOwner;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayDeque;
import java.util.List;

public final class PooledCueBuffer extends DecoderBuffer implements CueTimeline {
    public long timeUs;
    public CueTimeline parent;
    public long offsetUs;
    public final int poolType;
    public Object pool;

    public PooledCueBuffer() {
        this.poolType = 2;
    }

    @Override
    public final int getNextIndex(long j) {
        CueTimeline timeline = this.parent;
        timeline.getClass();
        return timeline.getNextIndex(j - this.offsetUs);
    }

    @Override
    public final List getCues(long j) {
        CueTimeline timeline = this.parent;
        timeline.getClass();
        return timeline.getCues(j - this.offsetUs);
    }

    @Override
    public final int getEventCount() {
        CueTimeline timeline = this.parent;
        timeline.getClass();
        return timeline.getEventCount();
    }

    @Override
    public final long getTimeUs(int i) {
        CueTimeline timeline = this.parent;
        timeline.getClass();
        return timeline.getTimeUs(i) + this.offsetUs;
    }

    public final void init(long current, CueTimeline next, long timeUs) {
        this.timeUs = current;
        this.parent = next;
        // Long.MAX_VALUE means no separate offset, so the buffer time is used instead. For
        // example, init(1000, t, Long.MAX_VALUE) makes getCues(1500) ask t for 500, and getTimeUs
        // adds 1000 back.
        this.offsetUs = timeUs != Long.MAX_VALUE ? timeUs : current;
    }

    // Hands this buffer back to the pool it came from.
    public final void recycle() {
        switch (this.poolType) {
            case 0: {
                ArrayDeque arrayDeque = (ArrayDeque) ((CueBufferPool) this.pool).availableBuffers;
                // This pool holds at most two free buffers, and a buffer may not be returned while
                // it is already there.
                Assertions.checkState(arrayDeque.size() < 2);
                Assertions.checkArgument(!arrayDeque.contains(this));
                this.flags = 0;
                this.parent = null;
                arrayDeque.addFirst(this);
                return;
            }
            case 1: {
                SubtitleDecoderBase decoder = (SubtitleDecoderBase) this.pool;
                synchronized (decoder.lock) {
                    this.flags = 0;
                    this.parent = null;
                    int index = decoder.availableOutputCount++;
                    decoder.availableOutputs[index] = this;
                    // Wakes one waiting thread only when a queued input can now be paired with a
                    // free output.
                    if (!decoder.queuedInputs.isEmpty() && decoder.availableOutputCount > 0) {
                        decoder.lock.notify();
                    }
                    return;
                }
            }
            default: {
                OutputOwner owner = (OutputOwner) this.pool;
                owner.getClass();
                BufferPool bufferPool = (BufferPool) owner.target;
                bufferPool.getClass();
                this.flags = 0;
                this.parent = null;
                bufferPool.freeBuffers.add(this);
                return;
            }
        }
    }

    public PooledCueBuffer(BufferOwner owner, int i) {
        this.poolType = i;
        this.pool = owner;
    }
}
