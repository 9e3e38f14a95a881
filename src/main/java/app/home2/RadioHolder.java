/*
 * Holds a radio section row. HomeClickListener's default branch casts to this class to read the
 * title text shown in the row.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioHolder extends RecyclerView.ViewHolder {
    public LinearLayout viewAll;
    public RecyclerView list;
    public TextView title;

    public RadioHolder(@NonNull View itemView) {
        super(itemView);
    }
}
