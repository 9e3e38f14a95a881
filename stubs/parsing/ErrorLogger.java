// Stand-in for a DivKit parsing error logger (library internal).
package parsing;

public interface ErrorLogger {
    void logError(Exception e);

    void forwardError(Exception e);
}
