/*
 * Holds one ad row; HomeAdapter fills adContainer after construction and later hands it to the
 * banner ad loader.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class AdHolder extends RecyclerView.ViewHolder {
    public LinearLayout adContainer;

    public AdHolder(@NonNull View itemView) {
        super(itemView);
    }
}
