/*
 * Feeds one home-screen section into a RecyclerView. The kind given to the constructor picks the
 * row layout and holder made in onCreateViewHolder and the item type read in onBindViewHolder, so
 * both methods must agree on the same kind. The list is kept by reference, so its owner must
 * notify the adapter after changing it. Each bound row shows the item's name and loads its image
 * through Picasso at 300 by 300, with a default placeholder.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import views.BundleFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.CategoryItem;
import models.CountryItem;
import models.PodcastItem;
import app.online.tanzania.radio1.R;

import java.util.ArrayList;
import java.util.List;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list. Its elements must be CategoryItem, CountryItem or PodcastItem
     * to match kind, or the casts in onBindViewHolder throw ClassCastException.
     */
    public final List items;
    // 0 = categories, 1 = countries, anything else = podcasts
    public final int kind;

    public HomeSectionAdapter(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, so the count is simply the list length for any kind.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the positions themselves, so the third row has id 2. An insert or removal before
        // a row changes that row's id.
        switch (this.kind) {
            case 0:
                return i;
            case 1:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                // This cast holds only because onCreateViewHolder built a CategoryItemHolder for
                // the same kind.
                CategoryItemHolder categoryHolder = (CategoryItemHolder) holder;
                categoryHolder.label.setText(((CategoryItem) this.items.get(position)).name);
                RequestCreator friendly_request = Picasso.get().load(((CategoryItem) this.items.get(position)).image);
                friendly_request.resize(300, 300);
                friendly_request.placeholder(R.drawable.material_design_default);
                // With a null callback, nothing is told when the image finishes loading or fails.
                friendly_request.into(categoryHolder.image, null);
                return;
            case 1:
                CountryViewHolder countryHolder = (CountryViewHolder) holder;
                countryHolder.label.setText(((CountryItem) this.items.get(position)).name);
                RequestCreator friendly_request2 = Picasso.get().load(((CountryItem) this.items.get(position)).image);
                friendly_request2.resize(300, 300);
                friendly_request2.placeholder(R.drawable.material_design_default);
                friendly_request2.into(countryHolder.image, null);
                return;
            default:
                PodcastViewHolder podcastHolder = (PodcastViewHolder) holder;
                podcastHolder.label.setText(((PodcastItem) this.items.get(position)).name);
                RequestCreator friendly_request3 = Picasso.get().load(((PodcastItem) this.items.get(position)).image);
                friendly_request3.resize(300, 300);
                friendly_request3.placeholder(R.drawable.material_design_default);
                friendly_request3.into(podcastHolder.image, null);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The viewType argument i is ignored. The layout depends only on kind, so all rows of one
        // adapter share one layout.
        switch (this.kind) {
            case 0:
                View inflate0 = BundleFactory.inflate(parent, R.layout.layout_home_cat, parent, false);
                return new CategoryItemHolder(inflate0);
            case 1:
                View inflate1 = BundleFactory.inflate(parent, R.layout.layout_home_cou, parent, false);
                return new CountryViewHolder(inflate1);
            default:
                View inflate2 = BundleFactory.inflate(parent, R.layout.layout_home_pod, parent, false);
                return new PodcastViewHolder(inflate2);
        }
    }
}
