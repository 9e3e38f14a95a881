/*
 * Writes the result of a rating request for one row of RadioListAdapter into the RadioStation at
 * that position. onRatingUpdated may also set the average, refresh the row and toast;
 * setRatingInfo only stores the user's rate and review, without a refresh or toast.
 */
package app.home;

import android.widget.Toast;

import app.callbacks.UpdateListener;
import app.online.tanzania.radio1.R;

import models.RadioStation;

/**
 * Writes a rating result back into one row of the vertical radio list.
 */
public final class StationTaskListener implements UpdateListener {

    public final RadioListAdapter owner;
    public final int position;

    public StationTaskListener(RadioListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onRatingUpdated(String status, String success, String msg, int total, String rate, String review) {
        // A status other than "1" means no readable answer came back, so only a connection error
        // is shown and the row keeps its values.
        if (!status.equals("1")) {
            Toast.makeText(owner.context, owner.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The row changes only when success is "1"; the server's message is toasted either way.
        // For example, total 4 becomes averageRating "4".
        if (success.equals("1")) {
            RadioStation station = (RadioStation) owner.items.get(position);
            station.averageRating = String.valueOf(total);
            station.userRate = rate;
            station.userReview = review;
            owner.notifyItemChanged(position);
        }
        Toast.makeText(owner.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRatingInfo(String rate, String review) {
        RadioStation station = (RadioStation) owner.items.get(position);
        station.userRate = rate;
        station.userReview = review;
    }
}
