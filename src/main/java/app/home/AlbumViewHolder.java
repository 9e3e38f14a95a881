/*
 * Podcast card holder; the constructor leaves the image and name views unset, and NativeAdAdapter
 * assigns them after inflating the row.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView albumImage;
    public TextView albumName;

    public AlbumViewHolder(View view) {
        super(view);
    }
}
