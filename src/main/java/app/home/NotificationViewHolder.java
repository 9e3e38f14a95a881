/*
 * Holds the title, note and date text views and the close layout of one notification row, looked
 * up once from the inflated view.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView noteText;
    public final TextView dateText;
    public final RelativeLayout closeLayout;

    public NotificationViewHolder(@NonNull View v) {
        super(v);
        this.titleText = v.findViewById(R.id.tv_not_title);
        this.noteText = v.findViewById(R.id.tv_not_note);
        this.dateText = v.findViewById(R.id.tv_not_date);
        this.closeLayout = v.findViewById(R.id.rl_not_close);
    }
}
