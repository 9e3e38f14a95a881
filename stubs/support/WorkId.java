// Stand-in for the WorkManager WorkGenerationalId (library internal).
package support;

public class WorkId {
}
