// Stand-in for WorkManager's constraint Trackers type.
package tracking;

public class Trackers {
}
