// Stand-in for the WorkManager WorkGenerationalId (library internal).
package core;

public class WorkId {
    public String workSpecId;
}
