// Stand-in for the Retrofit HttpException (library internal).
package errors;

public class HttpError extends RuntimeException {
    public final Object response;

    public HttpError(Object response) {
        super("HTTP error");
        this.response = response;
    }
}
