package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the category grid; its views are set by CategoryAdAdapter.onCreateViewHolder.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView image;
    public LinearLayout container;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
