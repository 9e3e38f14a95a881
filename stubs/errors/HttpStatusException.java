// Stand-in for an SDK's HTTP status exception.
package errors;

public class HttpStatusException extends Exception {
    public final http.HttpResult response;

    public HttpStatusException(http.HttpResult response) {
        this.response = response;
    }
}
