// Stand-in for Firebase pending request with a task source: called members only.
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingRequest {
    public final TaskCompletionSource<Object> resultSource = new TaskCompletionSource<>();
}
