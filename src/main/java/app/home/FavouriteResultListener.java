/*
 * Takes a favourite toggle's result for the station at position: on success "1" it sets the
 * station's isFavourite from the status text, redraws that row and shows the status; any other
 * result shows the no-connection message.
 */
package app.home;

import android.widget.Toast;

import app.listeners.StationListener;
import app.online.tanzania.radio1.R;

import models.RadioStation;

/**
 * Writes a favourite toggle result back into one row of the vertical radio list.
 */
public final class FavouriteResultListener implements StationListener {

    public final RadioListAdapter owner;
    public final int position;

    public FavouriteResultListener(RadioListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFavouriteToggled(String success, String msg, String status) {
        if (success.equals("1")) {
            ((RadioStation) owner.items.get(position)).isFavourite = status.equals("Added to Favourite");
            owner.notifyItemChanged(position);
            Toast.makeText(owner.context, status, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.context, owner.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
