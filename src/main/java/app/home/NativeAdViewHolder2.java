/*
 * Ad slot holder; adLoaded records whether a wortise or startapp request was already started for
 * it.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder2 extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean adLoaded;

    public NativeAdViewHolder2(View view) {
        super(view);
    }
}
