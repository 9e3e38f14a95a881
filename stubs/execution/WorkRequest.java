// Stand-in for a WorkManager command (library internal).
package execution;

public class WorkRequest {
}
