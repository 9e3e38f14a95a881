package tasks;

import android.view.View;

import app.landalia.home.CollectionFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.online.tanzania.radio1.R;

/**
 * Retry posted from an empty-state row: the row goes back to its icon and the screen loads again.
 */
public final class DelayedTask implements Runnable {

    public final int code;
    public final Object target;
    public final View view;

    public DelayedTask(int code, Object target, View view) {
        this.code = code;
        this.target = target;
        this.view = view;
    }

    @Override
    public void run() {
        view.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
        view.findViewById(R.id.pb_empty).setVisibility(View.GONE);
        switch (code) {
            case 12:
                ((LatestFragment) target).loadData();
                break;
            case 14:
                ((CollectionFragment) target).fetchData();
                break;
            case 16:
                ((HomeSectionFragment) target).fetchData();
                break;
            default:
                // The other codes belong to screens without a loader of their own.
                break;
        }
    }
}
