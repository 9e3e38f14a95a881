// Stand-in for the Retrofit ExceptionCatchingResponseBody (library internal).
package rpc;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class ExceptionCatchingBody extends ResponseBody {
    private final ResponseBody delegate;
    public IOException thrownException;

    public ExceptionCatchingBody(ResponseBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Unwrapped here; Retrofit records read IOExceptions in thrownException.
        return delegate.source();
    }
}
