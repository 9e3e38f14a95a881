package app.dispatch2;

import android.app.Activity;

import app.callbacks.UpdateListener;

/**
 * Rating of a station from the vertical list's sheet: execute(id, url, urlSsl) opens the rating
 * dialog for the station id; the listener gets the result.
 */
public final class DispatchTask {

    public final Activity activity;
    public final UpdateListener listener;

    public DispatchTask(Activity activity, UpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void execute(String id, String url, String urlSsl) {
        new RatingDialog(activity, listener).showDialog(id, "", "");
    }
}
