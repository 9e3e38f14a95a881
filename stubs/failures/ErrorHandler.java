// Stand-in for error callback: called members only.
package failures;

public interface ErrorHandler {
    void onError(Exception e);
}
