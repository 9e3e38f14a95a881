// Stand-in for the Firebase task tracker (library internal).
package tasks;

import java.util.HashSet;
import java.util.Set;

public class TaskTracker {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
}
