/*
 * Applies favourite and rating results to one station of a SecondaryListAdapter, following the
 * same steps as RadioActionCallback for that adapter. It updates the station in the adapter's
 * items, redraws that row and shows a toast with the server's text. The target is the position
 * fixed at construction, whatever station occupies it when the result comes back.
 */
package app.home2;

import android.content.Context;
import android.widget.Toast;

import app.online.tanzania.radio1.R;

import app.callbacks.UpdateListener;
import models.RadioStation;
import app.listeners.StationListener;
import utils.ToastHelper;

public final class SecondaryActionCallback implements StationListener, UpdateListener {

    public final SecondaryListAdapter owner;
    public final int position;

    public SecondaryActionCallback(SecondaryListAdapter secondaryListAdapter, int i) {
        this.owner = secondaryListAdapter;
        this.position = i;
    }

    @Override
    public void onRatingUpdated(String status, String success, String msg, int total, String rate, String review) {
        int i = this.position;
        // Status "1" means the request reached the server, and success "1" means the rating was
        // accepted. The msg toast is shown whenever status is "1", even when success is not.
        boolean equals = status.equals("1");
        SecondaryListAdapter secondaryListAdapter = this.owner;
        if (equals) {
            if (success.equals("1")) {
                // totalRate is parsed and raised by one, so "9" becomes "10". If it is not a
                // number, averageRating has already taken total, the stack trace is printed and
                // notifyItemChanged is skipped.
                try {
                    ((RadioStation) secondaryListAdapter.items.get(i)).averageRating = String.valueOf(total);
                    ((RadioStation) secondaryListAdapter.items.get(i)).totalRate = String.valueOf(Integer.parseInt(((RadioStation) secondaryListAdapter.items.get(i)).totalRate) + 1);
                    ((RadioStation) secondaryListAdapter.items.get(i)).userRate = String.valueOf(rate);
                    ((RadioStation) secondaryListAdapter.items.get(i)).userReview = String.valueOf(review);
                    secondaryListAdapter.notifyItemChanged(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(secondaryListAdapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Context context = secondaryListAdapter.context;
            ToastHelper.show(context, R.string.err_server_not_connected, context, 0);
        }
    }

    @Override
    public void setRatingInfo(String rate, String review) {
        // Stores the values without redrawing. A null rate becomes "null" through String.valueOf,
        // while review is stored as given.
        SecondaryListAdapter secondaryListAdapter = this.owner;
        ((RadioStation) secondaryListAdapter.items.get(this.position)).userRate = String.valueOf(rate);
        ((RadioStation) secondaryListAdapter.items.get(this.position)).userReview = review;
    }

    @Override
    public void onFavouriteToggled(String success, String msg, String status) {
        boolean equals = success.equals("1");
        SecondaryListAdapter secondaryListAdapter = this.owner;
        // Only the exact status "Added to Favourite" marks the station as favourite, and any other
        // text unmarks it. The toast shows status rather than msg.
        if (equals) {
            ((RadioStation) secondaryListAdapter.items.get(this.position)).isFavourite = status.equals("Added to Favourite");
            secondaryListAdapter.notifyItemChanged(this.position);
            Toast.makeText(secondaryListAdapter.context, status, Toast.LENGTH_SHORT).show();
        } else {
            Context context = secondaryListAdapter.context;
            ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
        }
    }

    /**
     * Nothing happens when a request starts.
     */
    @Override
    public void onStart() {
    }
}
