package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Native ad slot of the category grid; loaded stops a second request for the same holder.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public boolean loaded;
    public RelativeLayout container;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }
}
