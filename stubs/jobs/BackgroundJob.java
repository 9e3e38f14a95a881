// Stand-in for an ad SDK's background job interface.
package jobs;

import android.os.Bundle;

public interface BackgroundJob {
    int onRunJob(Bundle bundle, JobExecutor executor);
}
