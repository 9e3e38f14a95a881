// Stand-in for an HTTP client response (library internal).
package http;

public class HttpResponse {
}
