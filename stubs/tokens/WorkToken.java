// Stand-in for the WorkManager StartStopToken (library internal).
package tokens;

import core.WorkId;

public class WorkToken {
    public final WorkId id;

    public WorkToken(WorkId id) {
        this.id = id;
    }
}
