// Stand-in for Play services' OnCanceledListener shape (library internal, renamed).
package app.errors;

public interface CancelListener {
    void onCanceled(Exception exc);
}
