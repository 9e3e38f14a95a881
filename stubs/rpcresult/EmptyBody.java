// Stand-in for the Retrofit NoContentResponseBody (library internal).
package rpcresult;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class EmptyBody extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;

    /**
     * The kind argument is ignored; Retrofit's NoContentResponseBody takes only type and length.
     */
    public EmptyBody(MediaType contentType, long contentLength, int kind) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
