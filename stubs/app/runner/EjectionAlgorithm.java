// Stand-in for a gRPC outlier ejection algorithm (library internal).
package app.runner;

public class EjectionAlgorithm {
    public EjectionAlgorithm(EjectionConfig config, Object context, int mode) {
    }

    public void eject(EjectionController.Trackers trackers, long detectionStart) {
    }
}
