package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import lantevik.landalia.activity.MainActivity;

/**
 * In-app review tasks of the main screen: 0 keeps the requested ReviewInfo (it stays null when
 * the request failed), 1 closes the app once the review flow is over.
 */
public final class ReviewTaskListener implements OnCompleteListener {

    public final MainActivity activity;
    public final int mode;

    public ReviewTaskListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task task) {
        if (mode == 0) {
            if (task.isSuccessful()) {
                activity.reviewInfo = (ReviewInfo) task.getResult();
            }
        } else {
            activity.finish();
        }
    }
}
