/*
 * Holds a category section row; the title, list and view-all fields stay null until
 * HomeAdapter.onCreateViewHolder looks them up in the inflated layout.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public LinearLayout viewAll;
    public RecyclerView list;
    public TextView title;

    public CategoryHolder(@NonNull View itemView) {
        super(itemView);
    }
}
