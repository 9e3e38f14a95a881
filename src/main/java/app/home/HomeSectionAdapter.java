/*
 * Renders the home screen as a list of titled sections, each showing a horizontal row of its own
 * entries and a view-all link. getItemViewType maps a section's type string to a view type,
 * onCreateViewHolder builds a row for that type with a horizontal LinearLayoutManager, and
 * onBindViewHolder sets the title, gives the row a new inner adapter over that section's list and
 * attaches a ViewAllClickListener. The class declares no constructor, so items and context must be
 * assigned before the RecyclerView counts or binds rows.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.SecondaryListAdapter;
import app.online.tanzania.radio1.R;
import app.playback.EventRouter;

import prefs.SharedPref;
import views.BundleFactory;
import helpers.AdConfigHelper;
import model.HomeSection;
import listener.ItemTouchListener;

import java.util.List;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    public SharedPref adLoadListener;

    /**
     * HomeSection entries, one per row; each entry's type string picks the kind of row.
     */
    public List items;

    public Context context;

    public int pendingType;

    public int viewType;

    public AdConfigHelper categoryListener;

    /**
     * Adapter of the radio row bound most recently; every radio bind replaces it.
     */
    public SecondaryListAdapter radioAdapter;

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Example: type "countries" gives 2 and "radio" gives 4; any unmatched type gives 0, which
     * onCreateViewHolder turns into a progress row and onBindViewHolder leaves unbound.
     */
    @Override
    public int getItemViewType(int position) {
        int i;
        String str = ((HomeSection) this.items.get(position)).type;
        // Dereferences the type, so a section with a null type throws NullPointerException here.
        str.getClass();
        switch (str) {
            case "podcasts":
                i = 3;
                break;
            case "countries":
                i = 2;
                break;
            case "radio":
                i = 4;
                break;
            case "category":
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Chooses the branch by holder class rather than by view type, so a progress holder matches
     * none and stays as created. Every bind builds a new inner adapter, so a rebound row shows the
     * section's current list.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryRowHolder) {
            CategoryRowHolder categoryRowHolder = (CategoryRowHolder) holder;
            categoryRowHolder.title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            RecyclerView recyclerView = categoryRowHolder.recyclerView;
            // The first argument to the inner adapter is the row kind, matching the number given
            // to the click listeners: 0 here, 1 for countries and 2 for podcasts.
            app.home2.HomeSectionAdapter categoryAdapter = new app.home2.HomeSectionAdapter(0, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).categories);
            recyclerView.setAdapter(categoryAdapter);
            // The number passed to ItemTouchCallback in onCreateViewHolder and to ViewAllClickListener
            // is the same per kind: 0 for categories, 1 for countries, 2 for podcasts and 3 for radio.
            categoryRowHolder.viewAll.setOnClickListener(new ViewAllClickListener(this, 0));
        } else if (holder instanceof CountryRowHolder) {
            CountryRowHolder countryRowHolder = (CountryRowHolder) holder;
            countryRowHolder.title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            app.home2.HomeSectionAdapter countryAdapter = new app.home2.HomeSectionAdapter(1, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).countries);
            countryRowHolder.recyclerView.setAdapter(countryAdapter);
            countryRowHolder.viewAll.setOnClickListener(new ViewAllClickListener(this, 1));
        } else if (holder instanceof PodcastRowHolder) {
            PodcastRowHolder podcastRowHolder = (PodcastRowHolder) holder;
            podcastRowHolder.title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            app.home2.HomeSectionAdapter podcastAdapter = new app.home2.HomeSectionAdapter(2, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).podcasts);
            podcastRowHolder.recyclerView.setAdapter(podcastAdapter);
            podcastRowHolder.viewAll.setOnClickListener(new ViewAllClickListener(this, 2));
        } else if (holder instanceof RadioRowHolder) {
            RadioRowHolder radioRowHolder = (RadioRowHolder) holder;
            radioRowHolder.title.setText(((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).title);
            // The radio row uses SecondaryListAdapter instead, with false as its Boolean flag and
            // an EventRouter given this adapter and the holder; the new adapter is also kept in
            // radioAdapter.
            SecondaryListAdapter adapter = new SecondaryListAdapter(this.context, ((HomeSection) this.items.get(holder.getAbsoluteAdapterPosition())).items, Boolean.valueOf(false), new EventRouter(this, holder, false));
            this.radioAdapter = adapter;
            radioRowHolder.recyclerView.setAdapter(adapter);
            radioRowHolder.viewAll.setOnClickListener(new ViewAllClickListener(this, 3));
        }
    }

    /**
     * Types 1 to 4 inflate the same section layout and differ only in holder class and in the kind
     * number given to ItemTouchCallback; every other type gets a progress row.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View inflate = BundleFactory.inflate(viewGroup, R.layout.layout_home_ui_categories, viewGroup, false);
            final CategoryRowHolder recyclerViewHolder = new CategoryRowHolder(inflate);
            recyclerViewHolder.recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_home_cat);
            recyclerViewHolder.title = (TextView) inflate.findViewById(R.id.tv_home_title);
            recyclerViewHolder.viewAll = (LinearLayout) inflate.findViewById(R.id.ll_home_view_all);
            // Horizontal and not reversed, so each section's entries scroll sideways from the
            // start.
            recyclerViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerViewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Taps on the inner list are passed to ItemTouchCallback along with this adapter, the
            // holder and kind 0.
            recyclerViewHolder.recyclerView.addOnItemTouchListener(new ItemTouchListener(this.context, new ItemTouchCallback(this, recyclerViewHolder, 0)));
            return recyclerViewHolder;
        } else if (i == 2) {
            View inflate2 = BundleFactory.inflate(viewGroup, R.layout.layout_home_ui_categories, viewGroup, false);
            final CountryRowHolder countryRowHolder = new CountryRowHolder(inflate2);
            countryRowHolder.recyclerView = (RecyclerView) inflate2.findViewById(R.id.rv_home_cat);
            countryRowHolder.title = (TextView) inflate2.findViewById(R.id.tv_home_title);
            countryRowHolder.viewAll = (LinearLayout) inflate2.findViewById(R.id.ll_home_view_all);
            countryRowHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
            countryRowHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            countryRowHolder.recyclerView.addOnItemTouchListener(new ItemTouchListener(this.context, new ItemTouchCallback(this, countryRowHolder, 1)));
            return countryRowHolder;
        } else if (i == 3) {
            View inflate3 = BundleFactory.inflate(viewGroup, R.layout.layout_home_ui_categories, viewGroup, false);
            final PodcastRowHolder podcastRowHolder = new PodcastRowHolder(inflate3);
            podcastRowHolder.recyclerView = (RecyclerView) inflate3.findViewById(R.id.rv_home_cat);
            podcastRowHolder.title = (TextView) inflate3.findViewById(R.id.tv_home_title);
            podcastRowHolder.viewAll = (LinearLayout) inflate3.findViewById(R.id.ll_home_view_all);
            podcastRowHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
            podcastRowHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            podcastRowHolder.recyclerView.addOnItemTouchListener(new ItemTouchListener(this.context, new ItemTouchCallback(this, podcastRowHolder, 2)));
            return podcastRowHolder;
        } else if (i == 4) {
            View inflate4 = BundleFactory.inflate(viewGroup, R.layout.layout_home_ui_categories, viewGroup, false);
            final RadioRowHolder radioRowHolder = new RadioRowHolder(inflate4);
            radioRowHolder.recyclerView = (RecyclerView) inflate4.findViewById(R.id.rv_home_cat);
            radioRowHolder.title = (TextView) inflate4.findViewById(R.id.tv_home_title);
            radioRowHolder.viewAll = (LinearLayout) inflate4.findViewById(R.id.ll_home_view_all);
            radioRowHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
            radioRowHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Unlike rows 1 to 3, the radio row gets no item touch listener here; onBindViewHolder
            // gives its SecondaryListAdapter an EventRouter instead.
            return radioRowHolder;
        } else {
            View inflate5 = BundleFactory.inflate(viewGroup, R.layout.row_progressbar, viewGroup, false);
            final ProgressItemHolder progressItemHolder = new ProgressItemHolder(inflate5);
            ProgressBar progressBar = (ProgressBar) inflate5.findViewById(R.id.progressBar);
            return progressItemHolder;
        }
    }

}
