/*
 * Holds the views of one category row: a title, a "view all" link and a nested list. The
 * constructor leaves all three null, so they must be assigned before the row is bound.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryRowHolder extends RecyclerView.ViewHolder {
    public LinearLayout viewAll;
    public RecyclerView recyclerView;
    public TextView title;

    public CategoryRowHolder(View itemView) {
        super(itemView);
    }
}
