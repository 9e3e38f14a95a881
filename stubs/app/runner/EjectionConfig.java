// Stand-in for the gRPC OutlierDetection config (library internal).
package app.runner;

public class EjectionConfig {
    public Object successRateEjection;
    public Object failurePercentageEjection;
    public long baseEjectionTime;
    public long maxEjectionTime;
}
