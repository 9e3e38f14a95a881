// Stand-in for RxJava 2 internals (obfuscated names): the Task listener that forwards a Task's result to a Maybe observer.
package app.radio.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class z_2 implements OnSuccessListener, OnFailureListener {
    public final Object observer;

    public z_2(Object observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(Object result) {
        if (observer instanceof do_.i_2) {
            ((do_.i_2) observer).onSuccess(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (observer instanceof do_.i_2) {
            ((do_.i_2) observer).onError(e);
        }
    }
}
