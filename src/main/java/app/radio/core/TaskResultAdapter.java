/*
 * Adapts a TaskCompletionSource to two callback interfaces, so one object can serve as both the
 * success and the failure handler.
 */
package app.radio.core;

import com.google.android.gms.tasks.TaskCompletionSource;

// Completes the task with a value, or fails it with the given throwable.
public final class TaskResultAdapter implements ho.c_2, ho.b_2 {
    public final TaskCompletionSource taskSource;

    public TaskResultAdapter(TaskCompletionSource src) {
        this.taskSource = src;
    }

    @Override
    public void accept(Object payload) {
        taskSource.setResult(payload);
    }

    /**
     * setException accepts only Exception, so other throwables such as Error are wrapped in a
     * RuntimeException, and oo.e_2.b is returned every time. A TaskCompletionSource completes
     * once, so a second setResult or setException throws IllegalStateException.
     */
    @Override
    public Object apply(Object err1) {
        Throwable err = (Throwable) err1;
        TaskCompletionSource src = this.taskSource;
        if (err instanceof Exception) {
            src.setException((Exception) err);
        } else {
            src.setException(new RuntimeException(err));
        }
        return oo.e_2.b;
    }
}
