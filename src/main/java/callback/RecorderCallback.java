package callback;

import android.app.Activity;

/**
 * Carries the recordings screen to the recordings list's play clicks.
 */
public final class RecorderCallback {

    public final Activity activity;

    public RecorderCallback(Activity activity) {
        this.activity = activity;
    }
}
