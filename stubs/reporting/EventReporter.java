// Stand-in for an ad SDK's event reporter.
package reporting;

public interface EventReporter {
    void report(String event, Object data);
}
