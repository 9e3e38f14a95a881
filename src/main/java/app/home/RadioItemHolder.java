/*
 * Holder for a radio row; its container, title and rounded image fields stay null until some
 * caller assigns them after construction.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioItemHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView titleView;
    public RoundedImageView imageView;

    public RadioItemHolder(View itemView) {
        super(itemView);
    }

}
