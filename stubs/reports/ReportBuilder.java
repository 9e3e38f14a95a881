// Stand-in for Firebase transport ClientMetrics.Builder: called members only.
package reports;

public class ReportBuilder {
    public ReportBuilder(int kind) {
    }
}
