/*
 * Receives the results of favourite and rating requests for one station row of RadioListAdapter.
 * It writes them back into that adapter's list, redraws the row and shows a toast. The row is
 * fixed by the position given at construction, so the callback edits whatever station sits at that
 * index when the result arrives.
 */
package app.home2;

import android.content.Context;
import android.widget.Toast;

import app.online.tanzania.radio1.R;

import app.callbacks.UpdateListener;
import models.RadioStation;
import app.listeners.StationListener;
import utils.ToastHelper;

public final class RadioActionCallback implements StationListener, UpdateListener {

    public final RadioListAdapter owner;
    public final int position;

    public RadioActionCallback(RadioListAdapter radioListAdapter, int i) {
        this.owner = radioListAdapter;
        this.position = i;
    }

    @Override
    public void onRatingUpdated(String status, String success, String msg, int total, String rate, String review) {
        int i = this.position;
        // Status "1" means the server answered, and success "1" also means the rating was stored.
        // The msg toast below appears whenever status is "1", even when success is not.
        boolean equals = status.equals("1");
        RadioListAdapter radioListAdapter = this.owner;
        if (equals) {
            if (success.equals("1")) {
                // averageRating takes total, and totalRate grows by one, so "4" becomes "5". A
                // non-numeric totalRate throws after averageRating is already set, so that value
                // stays but the row is not redrawn.
                try {
                    ((RadioStation) radioListAdapter.items.get(i)).averageRating = String.valueOf(total);
                    ((RadioStation) radioListAdapter.items.get(i)).totalRate = String.valueOf(Integer.parseInt(((RadioStation) radioListAdapter.items.get(i)).totalRate) + 1);
                    ((RadioStation) radioListAdapter.items.get(i)).userRate = String.valueOf(rate);
                    ((RadioStation) radioListAdapter.items.get(i)).userReview = String.valueOf(review);
                    radioListAdapter.notifyItemChanged(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(radioListAdapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Context context = radioListAdapter.context;
            ToastHelper.show(context, R.string.err_server_not_connected, context, 0);
        }
    }

    @Override
    public void setRatingInfo(String rate, String review) {
        // Only stores the values and does not redraw the row. String.valueOf turns a null rate
        // into the text "null", while review is stored exactly as given.
        RadioListAdapter radioListAdapter = this.owner;
        ((RadioStation) radioListAdapter.items.get(this.position)).userRate = String.valueOf(rate);
        ((RadioStation) radioListAdapter.items.get(this.position)).userReview = review;
    }

    @Override
    public void onFavouriteToggled(String success, String msg, String status) {
        boolean equals = success.equals("1");
        RadioListAdapter radioListAdapter = this.owner;
        // The favourite flag becomes true only when status is exactly "Added to Favourite", and
        // any other text clears it. The toast shows status, not msg.
        if (equals) {
            ((RadioStation) radioListAdapter.items.get(this.position)).isFavourite = status.equals("Added to Favourite");
            radioListAdapter.notifyItemChanged(this.position);
            Toast.makeText(radioListAdapter.context, status, Toast.LENGTH_SHORT).show();
        } else {
            Context context = radioListAdapter.context;
            ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
        }
    }

    /**
     * Nothing is done when a request starts.
     */
    @Override
    public void onStart() {
    }
}
