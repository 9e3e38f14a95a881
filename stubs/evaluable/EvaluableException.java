// Stand-in for DivKit EvaluableException: called members only.
package evaluable;

public class EvaluableException extends RuntimeException {
    public EvaluableException(String message, Throwable cause) {
        super(message, cause);
    }
}
