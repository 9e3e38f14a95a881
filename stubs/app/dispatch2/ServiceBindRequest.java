// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (not served).
package app.dispatch2;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBindRequest {
    public Intent intent;
    public TaskCompletionSource<Object> taskCompletionSource = new TaskCompletionSource<>();
}
