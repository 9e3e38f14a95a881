/*
 * Binds a category list to a RecyclerView in which each non-null entry is a category cell, each
 * null entry is a native ad slot, and one extra position past the end is a footer holding a
 * progress bar. getItemViewType maps a position to 0, -2 or -1; onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. Ads arrive later through addAds, which redraws
 * the null slots so they can pick one up. The footer's bar is kept both in progressBar and in a
 * static field of ProgressItemHolder, so it can be hidden from here or from the paging code.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.home.CategoryAdAdapter;
import app.home.CategoryListener;
import app.online.tanzania.radio1.R;
import app.radio.listeners.ActionClickListener;
import models.CategoryItem;
import views.BundleFactory;

/**
 * The categories grid: a row per category, null entries as native ad slots, and one loading row
 * after the last item. A tap goes to the listener with the row's position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity context;
    /**
     * Categories in display order; a null entry marks an ad slot, so size() counts slots too and
     * the footer always sits at index size().
     */
    public final List items;
    public final CategoryListener listener;
    /**
     * NativeAd objects handed in by addAds; slots pick from them at random, so one ad can fill
     * several slots.
     */
    public final ArrayList ads = new ArrayList();
    /**
     * Bar of the most recently inflated footer; it is null until the footer is first created,
     * which is why hideProgress checks it.
     */
    public ProgressBar progressBar;

    public CategoryAdapter(Activity context, ArrayList items, CategoryListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items, positions 0 to 3 are items or slots and position 4 is the footer.
        if (position == items.size()) {
            return -1; // loading row
        }
        if (items.get(position) == null) {
            return -2; // ad slot
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, present even when items is empty, so an empty list
        // still shows the loading row.
        return items.size() + 1;
    }

    /** Native ads for the ad slots; the slots are redrawn. */
    public void addAds(List nativeAds) {
        ads.addAll(nativeAds);
        // Only null slots are redrawn; binding fills a slot only while its container is empty, so
        // slots that already show an ad keep it.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = BundleFactory.inflate(parent, R.layout.row_progressbar, parent, false);
            progressBar = view.findViewById(R.id.progressBar);
            // PagingScrollListener (modes 0 and 7) hides the footer through this static field.
            app.home.ProgressItemHolder.progressBarOne = progressBar;
            return new RecyclerView.ViewHolder(view) { };
        }
        if (viewType == -2) {
            return new AdHolder(BundleFactory.inflate(parent, R.layout.layout_native_ad, parent, false));
        }
        return new CategoryHolder(BundleFactory.inflate(parent, R.layout.layout_cat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == -1) {
            // With 9 items the count is 10 and the bar is hidden at once; with 10 or more it stays
            // until hideProgress is called.
            if (getItemCount() <= 10) {
                hideProgress();
            }
        } else if (viewType == -2) {
            AdHolder adHolder = (AdHolder) holder;
            // An empty ads list leaves the slot blank until addAds redraws it; a recycled holder
            // that already holds an ad view keeps it.
            if (adHolder.container.getChildCount() == 0 && !ads.isEmpty()) {
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                CategoryAdAdapter.bindNativeAd((NativeAd) ads.get(new Random().nextInt(ads.size())), adView);
                adHolder.container.addView(adView);
                adHolder.container.setVisibility(View.VISIBLE);
            }
        } else {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            CategoryItem item = (CategoryItem) items.get(position);
            categoryHolder.title.setText(item.name);
            // Picasso rejects an empty path, so an empty image name is swapped for a non-empty
            // string before loading.
            Picasso.get().load(item.image.isEmpty() ? "null" : item.image)
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(categoryHolder.image);
            categoryHolder.container.setOnClickListener(new ActionClickListener(10, this, holder));
        }
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout container;

        public CategoryHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_cat);
            image = view.findViewById(R.id.iv_cat);
            container = view.findViewById(R.id.ll_cat);
        }
    }

    public static final class AdHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;

        public AdHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_native_ad);
        }
    }
}
