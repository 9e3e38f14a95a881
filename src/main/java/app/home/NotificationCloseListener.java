/*
 * Handles the close tap of one notification row and the server's answer to it. onClick checks the
 * network, reads the row's id at its current position and the user id, and sends
 * remove_notification through LoadTask with this object as the listener. onEnd then removes the
 * row only when both success and status are "1".
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import callbacks.StatusListener;
import helpers.AdConfigHelper;
import models.NotificationItem;
import prefs.SharedPref;
import tasks.LoadTask;

/**
 * Close button of a notification row: asks the server to remove the notification for this user
 * (remove_notification), then drops the row.
 */
public final class NotificationCloseListener implements View.OnClickListener, StatusListener {

    public final MediaListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public NotificationCloseListener(MediaListAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter's helpers are stored untyped and cast here to AdConfigHelper and SharedPref;
        // any other type throws ClassCastException.
        AdConfigHelper helper = (AdConfigHelper) adapter.primaryHelper;
        if (!helper.isNetworkAvailable()) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // A row already removed (a second quick tap) has no position left and sends nothing.
        int current = holder.getAbsoluteAdapterPosition();
        if (current < 0 || current >= adapter.items.size()) {
            return;
        }
        String id = ((NotificationItem) adapter.items.get(current)).id;
        String userId = ((SharedPref) adapter.secondaryHelper).getUserId();
        new LoadTask(this, helper.getAPIRequest("remove_notification", 0, id, "", "", "", userId,
                "", "", "", "", "", "", "", null)).execute();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd(String success, String status, String message) {
        if (success.equals("1") && status.equals("1")) {
            // The position is read again because rows above may have been removed while the
            // request was pending, which shifts this row.
            int current = holder.getAbsoluteAdapterPosition();
            if (current >= 0 && current < adapter.items.size()) {
                adapter.items.remove(current);
                adapter.notifyItemRemoved(current);
            }
        } else {
            // Any other answer, including success "1" with a status other than "1", shows the
            // server error and keeps the row.
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
