package app.dispatch2;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.UpdateListener;
import app.online.tanzania.radio1.R;

import helpers.AdConfigHelper;
import network.HttpClientUtils;
import prefs.SharedPref;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Rating of a station from its sheet: 1 to 5 stars and a review, sent as "rating" (stars in the
 * type field, review in description). The listener gets the new average.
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
        ratingBar.setStepSize(1.0F);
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
                    listener.setRatingInfo(String.valueOf(rate), text);
                    RequestBody body = helper.getAPIRequest("rating", 0, id, "", "", text,
                            new SharedPref(activity).getUserId(), "", "", "", "", "", "", String.valueOf(rate), null);
                    new RatingTask(listener, body, String.valueOf(rate), text).execute();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    static final class RatingTask extends AsyncTask<Void, Void, String> {

        final UpdateListener listener;
        final RequestBody body;
        final String rate;
        final String review;
        String success = "0";
        String message = "";
        int average;

        RatingTask(UpdateListener listener, RequestBody body, String rate, String review) {
            this.listener = listener;
            this.body = body;
            this.rate = rate;
            this.review = review;
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONObject item = new JSONObject(HttpClientUtils.fetchResponse(body)).getJSONArray("LANTEVIK_APP").getJSONObject(0);
                success = item.getString("success");
                message = item.getString("MSG");
                average = item.optInt("rate_avg", 0);
                return "1";
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            listener.onFavouriteUpdated(result, success, message, average, rate, review);
        }
    }
}
