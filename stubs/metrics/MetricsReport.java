// Stand-in for Firebase transport ClientMetrics: called members only.
package metrics;

public class MetricsReport {
    public static final MetricsReport DEFAULT_ID = new MetricsReport();
}
