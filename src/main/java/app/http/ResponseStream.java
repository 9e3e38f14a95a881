/*
 * InputStream with two modes fixed by the constructor, and the two untyped fields mean different
 * things in each. Mode 0 forwards every call to a wrapped stream and disconnects the owning
 * HttpURLConnection on close; with no wrapped stream, each read, skip and available call returns
 * 0. Mode 1 joins files from an Enumeration into one stream, keeping one FileInputStream open at a
 * time. advance moves to the next file when the current one ends, and -1 comes only after the last
 * file.
 */
package app.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Enumeration;

// Mode 0 wraps a connection's input stream; mode 1 reads a sequence of files one after another.
public final class ResponseStream extends InputStream {
    /**
     * Mode 0: the HttpURLConnection to disconnect on close. Mode 1: the open FileInputStream, or
     * null once every file is used up.
     */
    public Object currentStream;
    public final int mode;
    /**
     * Mode 0: the wrapped InputStream. Mode 1: the Enumeration whose elements must be File
     * objects.
     */
    public Object source;

    public ResponseStream() {
        this.mode = 0;
    }

    /**
     * Does nothing when there is no wrapped stream.
     */
    private final synchronized void markSource(int readLimit) {
        if (((InputStream) this.source) != null) {
            ((InputStream) this.source).mark(readLimit);
        }
    }

    @Override
    public int available() throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? 0 : ((InputStream) this.source).available();
            default:
                // The InputStream base returns 0, so mode 1 never reports buffered bytes.
                return super.available();
        }
    }

    /**
     * Closes the current file, then opens the next element or sets null at the end. For files A
     * and B, the constructor opens A; when A ends it is closed and B opened; when B ends it is
     * closed, the field becomes null, and reads return -1. A file that cannot be opened throws
     * here.
     */
    public void advance() throws IOException {
        if (((FileInputStream) this.currentStream) != null) {
            ((FileInputStream) this.currentStream).close();
        }
        if (((Enumeration) this.source).hasMoreElements()) {
            this.currentStream = new FileInputStream((File) ((Enumeration) this.source).nextElement());
        } else {
            this.currentStream = null;
        }
    }

    @Override
    public final void close() throws IOException {
        // Each part is set to null after closing, so a second close does nothing. Mode 1 closes
        // only the current file; later files were never opened, and the enumeration is left as it
        // is.
        switch (this.mode) {
            case 0:
                if (((InputStream) this.source) != null) {
                    ((InputStream) this.source).close();
                    this.source = null;
                }
                if (((HttpURLConnection) this.currentStream) != null) {
                    ((HttpURLConnection) this.currentStream).disconnect();
                    this.currentStream = null;
                    break;
                }
                break;
            default:
                super.close();
                if (((FileInputStream) this.currentStream) != null) {
                    ((FileInputStream) this.currentStream).close();
                    this.currentStream = null;
                    break;
                }
                break;
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (this.mode) {
            case 0:
                markSource(readLimit);
                return;
            default:
                // In mode 1 the base class ignores mark, markSupported is false, and reset throws
                // IOException.
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? false : ((InputStream) this.source).markSupported();
            default:
                return super.markSupported();
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? 0 : ((InputStream) this.source).read();
            default:
                // The loop skips empty files: a file that returns -1 at once just advances to the
                // next.
                while (((FileInputStream) this.currentStream) != null) {
                    int read = ((FileInputStream) this.currentStream).read();
                    if (read != -1) {
                        return read;
                    }
                    advance();
                }
                return -1;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 0:
                if (((InputStream) this.source) != null) {
                    ((InputStream) this.source).reset();
                    break;
                }
                break;
            default:
                super.reset();
                break;
        }
    }

    @Override
    public long skip(long count) throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? 0 : ((InputStream) this.source).skip(count);
            default:
                // The base skip reads through read(), so in mode 1 it can cross file boundaries.
                return super.skip(count);
        }
    }

    /**
     * The first file is opened at once; an empty enumeration leaves no current file, so the first
     * read returns -1.
     */
    public ResponseStream(Enumeration enumeration) throws IOException {
        this.mode = 1;
        this.source = enumeration;
        advance();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? 0 : ((InputStream) this.source).read(buffer);
            default:
                // The base method calls read(buffer, 0, buffer.length) below.
                return super.read(buffer);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                return ((InputStream) this.source) == null ? 0 : ((InputStream) this.source).read(buffer, offset, length);
            default:
                // Arguments are checked only while a file is open; after the last file -1 is
                // returned without checks. One call returns bytes from a single file, never
                // spanning two, so callers must loop to fill a buffer.
                if (((FileInputStream) this.currentStream) != null) {
                    if (buffer == null) {
                        throw new NullPointerException();
                    } else if (offset < 0 || length < 0 || length > buffer.length - offset) {
                        throw new IndexOutOfBoundsException();
                    } else if (length == 0) {
                        return 0;
                    } else {
                        int read;
                        do {
                            read = ((FileInputStream) this.currentStream).read(buffer, offset, length);
                            if (read > 0) {
                                return read;
                            }
                            advance();
                        } while (((FileInputStream) this.currentStream) != null);
                        return -1;
                    }
                }
                return -1;
        }
    }
}
