/*
 * Serves several unrelated roles from the same two fields, chosen by the constructor used.
 * Depending on the role, bits is a 64-bit word, an event time, a byte offset, a write offset or a
 * deadline. Likewise, next is the following word, a wrapped input or output, a cue list, a preload
 * task or a pending exception. In the bit-set role (kind 1), words chain through next, and any
 * index of 64 or more is passed down with 64 subtracted. In the input and output role, each call
 * is forwarded to next and reported positions are shifted by bits. Every method casts next, so
 * callers must only use the methods that match what it holds.
 */
package app.ads;

import android.os.SystemClock;

import app.dispatch.Callback;
import app.dispatch.Response;
import app.extractor.BufferedInput;
import app.extractor.MediaInput;
import app.extractor.MediaOutput;
import app.extractor.SeekTable;
import app.extractor.TrackSink;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.http.ResponseStream;
import app.listeners.PreloadListener;
import com.google.common.collect.ImmutableList;
import app.logging.Logger;
import app.media.VideoItem;
import app.preload.PreloadRegistry;
import app.preload.PreloadTask;
import app.seeking.OffsetSeekTable;
import app.streams.ChunkSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class ChainedBitSet implements CueTimeline, MediaInput, MediaOutput, Callback {
    public final int kind;
    public long bits;
    public Object next;

    public ChainedBitSet(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    /**
     * This constructor and the one taking the long first set the same fields; they differ only in
     * argument order.
     */
    public ChainedBitSet(Object obj, long j, int i) {
        this.kind = i;
        this.next = obj;
        this.bits = j;
    }

    @Override
    public final void onFailure(IOException exc) {
        // A network failure is reported with the exception message under code 601, and the item is
        // then removed from the preload registry.
        PreloadTask task = (PreloadTask) this.next;
        PreloadTask.reportError(task, task.item, 601, exc.getMessage());
        PreloadRegistry.remove(task.item);
    }

    @Override
    public final void seekMap(SeekTable seekTable) {
        // Wraps the table together with a reference to this instance before passing it on to the
        // wrapped output.
        OffsetSeekTable offsetSeekTable = new OffsetSeekTable(this, seekTable);
        ((MediaOutput) this.next).seekMap(offsetSeekTable);
    }

    @Override
    public final int getNextIndex(long j) {
        // A single-event timeline: the only event is at time bits. Index 0 is returned for any
        // time before it, and -1 once that time has been reached.
        return this.bits > j ? 0 : -1;
    }

    @Override
    public final boolean readFully(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((MediaInput) this.next).readFully(bArr, i, i2, z);
    }

    @Override
    public final void resetPeekPosition() {
        ((MediaInput) this.next).resetPeekPosition();
    }

    @Override
    public final boolean peekFully(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((MediaInput) this.next).peekFully(bArr, i, i2, z);
    }

    @Override
    public final long getLength() {
        // This method and the two position getters below subtract bits, so values are relative to
        // the offset. For example, an underlying position of 1200 with bits 1000 reads as 200.
        return ((MediaInput) this.next).getLength() - this.bits;
    }

    @Override
    public final long getPosition() {
        return ((MediaInput) this.next).getPosition() - this.bits;
    }

    @Override
    public final long getPeekPosition() {
        return ((MediaInput) this.next).getPeekPosition() - this.bits;
    }

    @Override
    public final void skipFully(int i) throws IOException {
        ((MediaInput) this.next).skipFully(i);
    }

    @Override
    public final void endTracks() {
        ((MediaOutput) this.next).endTracks();
    }

    @Override
    public final List getCues(long j) {
        ImmutableList cues;
        // Cues in next apply from time bits onward, and earlier queries get an empty list. With
        // bits 5000, time 4999 gives no cues and 5000 gives all of them.
        if (j >= this.bits) {
            cues = (ImmutableList) this.next;
        } else {
            ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
            cues = ImmutableList.of();
        }
        return cues;
    }

    // Streams the response body into the task's file, writing at the start offset kept in bits.
    @Override
    public final void download(Response response) {
        // j is the file offset of the next write. It starts at bits, so a response can be written
        // partway into an existing file.
        long j = this.bits;
        PreloadTask task = (PreloadTask) this.next;
        ResponseBody body = null;
        ResponseStream inputStream = null;
        RandomAccessFile randomAccessFile = null;
        try {
            // An unsuccessful response reports its code and message and returns. The finally block
            // still closes everything and removes the item.
            boolean successful = response.isSuccessful();
            if (!successful) {
                PreloadTask.reportError(task, task.item, response.getResponseCode(), ((HttpResponse) response).connection.getResponseMessage());
                return;
            }
            // the body is requested twice
            body = (ResponseBody) response.getBody();
            body = (ResponseBody) response.getBody();
            long j2;
            if (successful && body != null) {
                // j2 is the expected file length after this response: the start offset plus the
                // content length.
                j2 = this.bits + body.getContentLength();
                inputStream = body.stream;
            } else {
                j2 = 0L;
            }
            if (inputStream == null) {
                PreloadTask.reportError(task, task.item, response.getResponseCode(), ((HttpResponse) response).connection.getResponseMessage());
                return;
            }
            randomAccessFile = new RandomAccessFile(task.dataFile, "rw");
            // i2 counts the bytes held in the buffer since the last write; i3 counts all bytes
            // read from the response.
            byte[] bArr = new byte[8192];
            int i2 = 0;
            long i3 = 0L;
            while (true) {
                int read = inputStream.read(bArr, i2, 8192 - i2);
                // At end of stream, any buffered tail is written at j. The task is marked complete
                // only for a whole-file item whose data file now has exactly j2 bytes, and success
                // is reported either way.
                if (read == -1) {
                    if (i2 > 0) {
                        task.item.onWrite();
                        randomAccessFile.seek(j);
                        randomAccessFile.write(bArr, 0, i2);
                    }
                    if (task.item.isWholeFile() && j2 == task.dataFile.length()) {
                        PreloadTask.markComplete(task);
                    }
                    task.reportSuccess(task.item, response.getResponseCode());
                    break;
                }
                // Cancellation is checked after every read. Listeners get the item and response
                // code under the PreloadListener class lock, and the loop exits without a success
                // report and without writing the bytes just read.
                if (task.cancelled) {
                    VideoItem item = task.item;
                    int code = response.getResponseCode();
                    synchronized (PreloadListener.class) {
                        for (PreloadListener listener : (ArrayList<PreloadListener>) task.listeners) {
                            if (listener != null) {
                                listener.onCancelled(item, code);
                            }
                        }
                    }
                    break;
                }
                // With bits 0 and 20000 bytes of content, writes happen after 8192, 16384 and
                // 20000 bytes; the last one happens because i3 then equals the content length.
                i2 += read;
                i3 += (long) read;
                // flush on every full buffer and at the expected end
                if (i3 % 8192L != 0L && i3 != j2 - this.bits) {
                    continue;
                }
                int intValue = Long.valueOf(j).intValue();
                task.item.onWrite();
                long position = intValue;
                try {
                    randomAccessFile.seek(position);
                    randomAccessFile.write(bArr, 0, i2);
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    throw th2;
                }
                // Moves the file offset past the bytes just written and empties the buffer.
                j += (long) i2;
                i2 = 0;
            }
        } catch (Throwable th) {
            // Any failure deletes both the info file and the data file so no partial download is
            // left behind, then reports the error with the response code.
            th.printStackTrace();
            try {
                task.infoFile.delete();
                task.dataFile.delete();
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            PreloadTask.reportError(task, task.item, response.getResponseCode(), th.getMessage());
        } finally {
            // Runs on every path, including the early returns, so resources are closed and the
            // item leaves the registry in each case.
            PreloadTask.closeQuietly(task, randomAccessFile);
            PreloadTask.closeQuietly(task, inputStream);
            PreloadTask.closeQuietly(task, body);
            PreloadTask.closeQuietly(task, response);
            Logger.log("VideoPreload", "Pre finally ", task.item.getKey(), " Preload size=", task.item.getPreloadSize());
            PreloadRegistry.remove(task.item);
        }
    }

    @Override
    public final void advancePeekPosition(int i) throws IOException {
        ((MediaInput) this.next).advancePeekPosition(i);
    }

    @Override
    public final TrackSink track(int i, int i2) {
        return ((MediaOutput) this.next).track(i, i2);
    }

    public final void clearBit(int i) {
        // Indexes below 64 live in this word; higher ones go to the chained word with 64
        // subtracted. A missing child means the bit is already clear, so no word is created.
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        if (chainedBitSet != null) {
            chainedBitSet.clearBit(i - 64);
        }
    }

    public final int bitCountBefore(int i) {
        // Counts the set bits at indexes below i across the chain. For i = 70 with a child, that
        // is every set bit in this word plus the child's bits below index 6. Without a child, any
        // i of 64 or more counts this whole word.
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        if (chainedBitSet == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            return chainedBitSet.bitCountBefore(i - 64) + Long.bitCount(this.bits);
        }
    }

    public final void ensureChild() {
        if (((ChainedBitSet) this.next) == null) {
            // New words start at zero and use kind 1, so they format and chain like this one.
            this.next = new ChainedBitSet(1);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return ((MediaInput) this.next).read(bArr, i, i2);
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        ((MediaInput) this.next).readFully(bArr, i, i2);
    }

    public final boolean getBit(int i) {
        // Reading an index of 64 or more creates any missing words, so even a lookup can lengthen
        // the chain.
        if (i >= 64) {
            ensureChild();
            return ((ChainedBitSet) this.next).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0L;
    }

    @Override
    public final long getTimeUs(int i) {
        // Only index 0 exists; any other index fails the argument check.
        Assertions.checkArgument(i == 0);
        return this.bits;
    }

    public final String toString() {
        // Words print from the end of the chain back to this one, separated by xx.
        // Long.toBinaryString drops leading zeros, so words are not padded to 64 digits. Other
        // kinds use Object's default text.
        switch (this.kind) {
            case 1:
                if (((ChainedBitSet) this.next) == null) {
                    return Long.toBinaryString(this.bits);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(((ChainedBitSet) this.next).toString());
                sb.append("xx");
                sb.append(Long.toBinaryString(this.bits));
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final int getEventCount() {
        return 1;
    }

    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((ChainedBitSet) this.next).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // z2 is the bit about to be pushed off the top of this word by the shift.
        boolean z2 = (Long.MIN_VALUE & j) != 0L;
        long j2 = (1L << i) - 1L;
        // Shifts every bit at index i or above up by one and keeps the lower bits. With bits
        // 0b1011, inserting false at 1 gives 0b10101.
        this.bits = ((j & (~j2)) << 1) | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // The bit pushed out of position 63 is carried into index 0 of the next word. That word is
        // created only if the bit is set or a child already exists, so a zero carry never grows
        // the chain.
        if (z2 || this.next != null) {
            ensureChild();
            ((ChainedBitSet) this.next).insertBit(0, z2);
        }
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((ChainedBitSet) this.next).removeBit(i - 64);
        }
        // Removes the bit at i, moves every higher bit down by one, and returns whether the
        // removed bit was set.
        long j2 = 1L << i;
        long j = this.bits;
        boolean z = (j & j2) != 0L;
        long j3 = j & (~j2);
        this.bits = j3;
        long j4 = j2 - 1L;
        // Bit i is cleared before the upper part is rotated right by one, so nothing set wraps
        // into position 63. For example, bits 0b10110 with removeBit(2) become 0b1010, and the
        // call returns true.
        this.bits = (j3 & j4) | Long.rotateRight(~j4 & j3, 1);
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        // The child's lowest bit fills position 63, and the removal ripples down the rest of the
        // chain.
        if (chainedBitSet != null) {
            if (chainedBitSet.getBit(0)) {
                setBit(63);
            }
            ((ChainedBitSet) this.next).removeBit(0);
        }
        return z;
    }

    public final void clearAll() {
        // Zeros every word but keeps the chain at its current length.
        this.bits = 0L;
        ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
        if (chainedBitSet != null) {
            chainedBitSet.clearAll();
        }
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((ChainedBitSet) this.next).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    // Keeps the first exception for 100 ms, then throws it with later ones suppressed.
    public final void rethrowOrStore(Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // bits becomes the deadline, 100 ms after the first stored exception. Calls made before
        // the deadline return silently, and their exceptions are not kept.
        if (((Exception) this.next) == null) {
            this.next = exc;
            this.bits = 100L + elapsedRealtime;
        }
        // The call that reaches the deadline adds only its own exception as suppressed, throws the
        // stored one, and clears next so the next failure opens a new window. With failures at
        // 1000, 1050 and 1120 ms, the first is thrown with only the third attached.
        if (elapsedRealtime >= this.bits) {
            Exception exc2 = (Exception) this.next;
            if (exc2 != exc) {
                exc2.addSuppressed(exc);
            }
            Exception exc3 = (Exception) this.next;
            this.next = null;
            throw rethrowUnchecked(exc3);
        }
    }

    public ChainedBitSet(long j, Object obj, int i) {
        this.kind = i;
        this.bits = j;
        this.next = obj;
    }

    public ChainedBitSet(ChunkSource chunkSource) {
        this.kind = 8;
        this.next = chunkSource;
        this.bits = 262144L;
    }

    public ChainedBitSet(BufferedInput bufferedInput, long j) {
        this.kind = 3;
        this.next = bufferedInput;
        // The offset may not exceed the buffered input's limit; positions are then reported
        // relative to it.
        Assertions.checkArgument(bufferedInput.limit >= j);
        this.bits = j;
    }

    @Override
    public final void peekInto(int i, int i2, byte[] bArr) throws IOException {
        ((MediaInput) this.next).peekInto(i, i2, bArr);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // without a throws clause. Returning RuntimeException lets callers write throw, so the
        // compiler sees that the method exits.
        throw (T) thrown;
    }
}
