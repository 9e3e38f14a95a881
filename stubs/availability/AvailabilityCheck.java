// Stand-in for a library availability check.
package availability;

public interface AvailabilityCheck {
    boolean isAvailable();
}
