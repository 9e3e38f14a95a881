/*
 * Builds the home screen as a vertical list of sections, where each HomeSection's type string
 * picks a row kind. getItemViewType maps that string to a view-type code. onCreateViewHolder
 * inflates the matching layout and sets up its horizontal list. onBindViewHolder sets the title,
 * builds the inner list adapter and attaches the view-all handler. Every public field is assigned
 * by the caller after the no-arg constructor: items and context before the list is shown, and
 * adManager and adShown before any ads section binds. The click handlers cast context to
 * AppCompatActivity and MainActivity, so it has to be that activity.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;
import app.util2.ResourceHolder;

import app.holders.ConnectivityCallbackHolder;
import callback.ItemCallback;
import views.BundleFactory;
import prefs.SharedPref;
import model.HomeSection;
import app.home.ProgressItemHolder;

import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; they must stay distinct, and 0 is kept free for
     * the progress row used when a section's type string is not recognized.
     */
    private static final int HOME_BANNER = 1;
    private static final int HOME_CATEGORY = 2;
    private static final int HOME_COUNTRY = 3;
    private static final int HOME_PODCAST = 4;
    private static final int HOME_RADIO = 5;
    private static final int HOME_TRENDING = 7;
    private static final int HOME_RECENT = 6;
    private static final int HOME_LATEST = 8;
    private static final int HOME_BANNER_ADS = 9;
    /**
     * Sections in display order; every element is cast to HomeSection when typed or bound, so any
     * other element type fails with ClassCastException.
     */
    public List items;
    public Context context;
    /**
     * When true, the first ads row that binds loads a banner and resets this to false. It must be
     * non-null by then, because the check unboxes it.
     */
    public Boolean adShown;
    public SharedPref imageLoader;
    public helpers.AdConfigHelper adManager;
    /**
     * Refer to the adapters from the latest bind of the recent, latest and trending rows; each new
     * bind replaces the earlier instance.
     */
    public RecentAdapter recentAdapter;
    public SecondaryListAdapter latestAdapter, trendingAdapter;
    public int pageIndex;
    public HomeAdapter() {}

    @Override
    public int getItemViewType(int section) {
        // Example: a section whose type is "ads" yields 9, so onCreateViewHolder inflates the ad
        // layout. Any string not listed yields 0 and falls through to the progress row.
        return switch (((HomeSection) items.get(section)).type) {
            case "slider" -> HOME_BANNER;
            case "category" -> HOME_CATEGORY;
            case "countries" -> HOME_COUNTRY;
            case "podcasts" -> HOME_PODCAST;
            case "radio" -> HOME_RADIO;
            case "recent" -> HOME_RECENT;
            case "trending" -> HOME_TRENDING;
            case "latest" -> HOME_LATEST;
            case "ads" -> HOME_BANNER_ADS;
            default -> 0;
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so inserting a section above another shifts the id of every section
        // below it.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than the view type. Each branch reads its section
        // again through getAbsoluteAdapterPosition instead of the position argument.
        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // The pages are built only on the first bind of this holder; later binds of the same
            // holder keep the pages and the banner list from that first section.
            if (bannerHolder.adapter == null) {
                ((BannerHolder) holder).pager.setFocusable(false);
                bannerHolder.adapter = new RadioContext(context, ((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).banners);
                ((BannerHolder) holder).pager.setAdapter(bannerHolder.adapter);
                // With more than two banners the pager opens on the second page, so there is a
                // page on each side within the padded edges. For example, three banners open on
                // index 1, with pages 0 and 2 beside it; with two or fewer it stays on index 0.
                if (((BannerHolder) holder).adapter.items.size() > 2) {
                    ((BannerHolder) holder).pager.setCurrentItem(1);
                }
            }
        } else if (holder instanceof CategoryHolder) {
            ((CategoryHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);

            // Mode 0 with the section's categories; view-all type 0 opens the categories screen in
            // HomeClickListener.
            HomeSectionAdapter sectionAdapter = new HomeSectionAdapter(0, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).categories);
            ((CategoryHolder) holder).list.setAdapter(sectionAdapter);
            ((CategoryHolder) holder).viewAll.setOnClickListener(new HomeClickListener(this, holder, 0));
        } else if (holder instanceof CountriesHolder) {
            ((CountriesHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);

            // Mode 1 with the section's countries; view-all type 1 opens the countries screen.
            HomeSectionAdapter sectionAdapter = new HomeSectionAdapter(1, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).countries);
            ((CountriesHolder) holder).list.setAdapter(sectionAdapter);
            ((CountriesHolder) holder).viewAll.setOnClickListener(new HomeClickListener(this, holder, 1));
        } else if (holder instanceof PodcastsHolder) {
            ((PodcastsHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);

            // Mode 2 with the section's podcasts; view-all type 2 opens the collection screen.
            HomeSectionAdapter sectionAdapter = new HomeSectionAdapter(2, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).podcasts);
            ((PodcastsHolder) holder).list.setAdapter(sectionAdapter);
            ((PodcastsHolder) holder).viewAll.setOnClickListener(new HomeClickListener(this, holder, 2));
        } else if (holder instanceof RadioHolder) {
            ((RadioHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);

            // Radio items go to RadioListAdapter with a callback object built from this adapter
            // and holder, since this row gets no item touch listener at creation. View-all type 3
            // reaches HomeClickListener's default branch, which requires this holder to be a
            // RadioHolder.
            RadioListAdapter sectionAdapter = new RadioListAdapter(context, ((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items, new ConnectivityCallbackHolder(16, this, holder, false));
            ((RadioHolder) holder).list.setAdapter(sectionAdapter);
            ((RadioHolder) holder).viewAll.setOnClickListener(new HomeClickListener(this, holder, 3));
        } else if (holder instanceof TrendingHolder) {
            ((TrendingHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            // Trending and latest both use SecondaryListAdapter, told apart by the Boolean flag
            // (TRUE here, FALSE for latest) and by the callback class. ViewAllListener codes are 0
            // for recent, 1 for trending and 2 for latest.
            trendingAdapter = new SecondaryListAdapter(context, ((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items,
                    Boolean.TRUE, new ItemCallback(this, holder, false));
            ((TrendingHolder) holder).list.setAdapter(trendingAdapter);
            ((TrendingHolder) holder).viewAll.setOnClickListener(new ViewAllListener(this, 1));
        } else if (holder instanceof LatestHolder) {
            ((LatestHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            latestAdapter = new SecondaryListAdapter(context, ((HomeSection) items.get(holder.getAbsoluteAdapterPosition())).items,
                    Boolean.FALSE, new ResourceHolder(this, holder, false));
            ((LatestHolder) holder).list.setAdapter(latestAdapter);
            ((LatestHolder) holder).viewAll.setOnClickListener(new ViewAllListener(this, 2));
        } else if (holder instanceof RecentHolder) {
            ((RecentHolder) holder).title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            // RecentAdapter receives its context and items through fields rather than a
            // constructor, so both are assigned before it is attached to the list.
            recentAdapter = new RecentAdapter();
            recentAdapter.context = context;
            recentAdapter.items = ((HomeSection)items.get(holder.getAbsoluteAdapterPosition())).items;
            ((RecentHolder) holder).list.setAdapter(recentAdapter);
            ((RecentHolder) holder).viewAll.setOnClickListener(new ViewAllListener(this, 0));

        } else if (holder instanceof AdHolder) {
            // The home banner ad is loaded only once
            if (this.adShown){
                // Cleared before the load, so a rebind of this row or a second ads row does not
                // request another banner until the caller sets adShown to true again.
                this.adShown = false;
                this.adManager.showBannerAd(((AdHolder) holder).adContainer, "banner_home");
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row views are inflated here and their child views looked up once; the bind step only
        // fills data and listeners.
        if (viewType == HOME_BANNER) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_banner, parent, false);
            BannerHolder bannerHolder = new BannerHolder(view);
            bannerHolder.pager = view.findViewById(R.id.viewPager_home);
            bannerHolder.pager.b = true;
            // Side padding from the margin dimension, together with setClipToPadding(false), lets
            // neighbouring pages show in the padded strips. The -5 page margin draws adjacent
            // pages 5 pixels closer than edge to edge.
            int padding = bannerHolder.pager.getResources().getDimensionPixelSize(
                    R.dimen.enchanted_view_pager_margin);
            bannerHolder.pager.setPadding(padding, 0, padding, 0);
            bannerHolder.pager.setClipToPadding(false);
            bannerHolder.pager.c = true;
            bannerHolder.pager.setPageMargin(-5);
            return bannerHolder;
        } else if (viewType == HOME_CATEGORY) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            CategoryHolder categoryHolder = new CategoryHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            // Item taps in category rows arrive through this touch listener. The codes given to
            // HomeItemCallback here (0 category, 2 country, 3 podcast, 1 recent) do not follow the
            // numbering of the view-all types set in onBindViewHolder.
            categoryHolder.list.addOnItemTouchListener(new listener.ItemTouchListener(context, new HomeItemCallback(this, categoryHolder, 0)));
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            // Every section row reuses the categories layout and ids, and its list scrolls
            // horizontally.
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        } else if (viewType == HOME_COUNTRY) {
            // Country rows share the category layout and ids; only the holder class and the
            // callback code differ.
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            CountriesHolder categoryHolder = new CountriesHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            categoryHolder.list.addOnItemTouchListener(new listener.ItemTouchListener(context, new HomeItemCallback(this, categoryHolder, 2)));
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        } else if (viewType == HOME_PODCAST) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            PodcastsHolder categoryHolder = new PodcastsHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            categoryHolder.list.addOnItemTouchListener(new listener.ItemTouchListener(context, new HomeItemCallback(this, categoryHolder, 3)));
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        }
        else if (viewType == HOME_RECENT) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            RecentHolder categoryHolder = new RecentHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            // Recent rows also get a touch listener, with HomeItemCallback code 1.
            categoryHolder.list.addOnItemTouchListener(new listener.ItemTouchListener(context, new HomeItemCallback(this, categoryHolder, 1)));
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        }
        else if (viewType == HOME_RADIO) {
            // Radio, trending and latest rows get no item touch listener; their item taps depend
            // on the callbacks given to their adapters at bind.
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            RadioHolder categoryHolder = new RadioHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        }
        else if (viewType == HOME_TRENDING) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            TrendingHolder categoryHolder = new TrendingHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        }
        else if (viewType == HOME_LATEST) {
            View view = BundleFactory.inflate(parent, R.layout.layout_home_ui_categories, parent, false);
            LatestHolder categoryHolder = new LatestHolder(view);
            categoryHolder.list = view.findViewById(R.id.rv_home_cat);
            categoryHolder.title = view.findViewById(R.id.tv_home_title);
            categoryHolder.viewAll = view.findViewById(R.id.ll_home_view_all);
            categoryHolder.list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
            categoryHolder.list.setItemAnimator(new DefaultItemAnimator());
            return categoryHolder;
        }
        else if (viewType == HOME_BANNER_ADS) {
            // The ad row only records its container here; the ad itself is requested at bind time,
            // under the adShown check.
            View view = BundleFactory.inflate(parent, R.layout.layout_baner_ad, parent, false);
            AdHolder adHolder = new AdHolder(view);
            adHolder.adContainer = view.findViewById(R.id.ll_adView);
            return adHolder;
        } else {
            // Reached for view type 0, which comes from an unrecognized section type, and shows a
            // progress row.
            View view = BundleFactory.inflate(parent, R.layout.row_progressbar, parent, false);
            ProgressItemHolder progressHolder = new ProgressItemHolder(view);
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            return progressHolder;
        }
    }
}
