/*
 * Holds a latest section row; the title, list and view-all fields stay null until
 * HomeAdapter.onCreateViewHolder looks them up in the shared layout.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LatestHolder extends RecyclerView.ViewHolder {
    public LinearLayout viewAll;
    public RecyclerView list;
    public TextView title;

    public LatestHolder(@NonNull View itemView) {
        super(itemView);
    }
}
