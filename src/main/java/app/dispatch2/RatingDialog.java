/*
 * Builds a dialog in code with a five-star bar and a review field, prefilled from userRate and
 * userReview. On submit it requires at least one star and a network connection, passes the chosen
 * stars and text to the listener's setRatingInfo, then posts the request through ApiLoadTask with
 * a RatingHost that reports the server's answer back to the same listener.
 */
package app.dispatch2;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.UpdateListener;
import app.home3.ApiLoadTask;
import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;
import listeners.RatingHost;
import prefs.SharedPref;

import okhttp3.RequestBody;

/**
 * Rating of a station from its sheet: 1 to 5 stars and a review, sent as "rating" (stars in the
 * type field, review in description) with ApiLoadTask's rating kind. The listener gets the new average.
 */
public final class RatingDialog {

    public final Activity activity;
    public final UpdateListener listener;

    public RatingDialog(Activity activity, UpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog(String id, String userRate, String userReview) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole-star steps make getRating a whole number, so the int cast on submit loses nothing:
        // 4.0 becomes 4.
        ratingBar.setStepSize(1.0F);
        // An empty or non-numeric userRate, such as the "" passed by DispatchTask, fails to parse
        // and the bar starts at zero stars.
        try {
            ratingBar.setRating(Float.parseFloat(userRate));
        } catch (Exception e) {
            ratingBar.setRating(0);
        }
        EditText review = new EditText(activity);
        review.setText(userReview);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(review);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_radio)
                .setView(layout)
                .setPositiveButton(R.string.submit, (dialog, which) -> {
                    int rate = (int) ratingBar.getRating();
                    // The positive button still closes the dialog, so with zero stars the user
                    // sees the prompt and nothing is sent.
                    if (rate <= 0) {
                        Toast.makeText(activity, activity.getString(R.string.rate_radio), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AdConfigHelper helper = new AdConfigHelper(activity);
                    if (!helper.isNetworkAvailable()) {
                        Toast.makeText(activity, R.string.err_internet_not_connected, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String text = review.getText().toString();
                    // The listener receives the user's values before the request goes out, not
                    // after the server answers.
                    listener.setRatingInfo(String.valueOf(rate), text);
                    // The station id, review text, user id and star count go into fixed argument
                    // positions of getAPIRequest; the star count as text sits next to last.
                    RequestBody body = helper.getAPIRequest("rating", 0, id, "", "", text,
                            new SharedPref(activity).getUserId(), "", "", "", "", "", "", String.valueOf(rate), null);
                    new ApiLoadTask(new RatingHost(listener, String.valueOf(rate), text), body).execute();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
