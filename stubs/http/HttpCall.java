// Stand-in for an HTTP client call (library internal).
package http;

public interface HttpCall {
}
