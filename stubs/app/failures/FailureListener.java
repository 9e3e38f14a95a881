// Stand-in for Play services' OnFailureListener shape (library internal, renamed).
package app.failures;

public interface FailureListener {
    void onFailure(Exception exc);
}
