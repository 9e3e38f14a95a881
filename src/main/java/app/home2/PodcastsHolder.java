/*
 * Holds a podcast section row; the title, list and view-all fields stay null until
 * HomeAdapter.onCreateViewHolder looks them up in the shared layout.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PodcastsHolder extends RecyclerView.ViewHolder {
    public LinearLayout viewAll;
    public RecyclerView list;
    public TextView title;

    public PodcastsHolder(@NonNull View itemView) {
        super(itemView);
    }
}
