// Stand-in for exception callback: called members only.
package exceptions;

public interface ExceptionListener {
    void onException(Exception e);
}
