// Stand-in for a Firebase task result provider (not served).
package app.dispatch2;

public interface ResultProvider {
    Object computeResult() throws Exception;
}
