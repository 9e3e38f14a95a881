// Stand-in for the Div kit's error reporter (called members only).
package reporting;

public interface ErrorReporter {
    void report(Exception e);
}
