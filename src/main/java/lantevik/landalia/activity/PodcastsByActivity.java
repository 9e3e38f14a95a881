/*
 * Shows a paged, searchable list of podcasts for the item named by the intent's "id" and "name"
 * extras, inside the player layout set up by the parent activity. onCreate hides the drawer,
 * bottom navigation and main toolbar, and installs its own toolbar. It then builds the
 * RecyclerView, attaches two scroll listeners and starts the first load. loadPodcasts sends a
 * "get_podcasts_by" request built from pageNumber and podcastId to a background ApiLoadTask, or
 * records a no-connection message when offline. updateEmptyState switches between the list and a
 * freshly built empty view. Its retry row and both floating buttons share PodcastsClickListener,
 * told apart by an integer code.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.home.PodcastsAdapter;
import app.online.tanzania.radio1.R;
import delegate.DelegateHolder;
import app.dispatch4.DispatchWrapper;
import app.radio.listeners.PagingScrollListener;
import app.home3.ApiLoadTask;
import app.template.TemplateManager;

import models.CategoryItem;

import org.greenrobot.eventbus.Subscribe;

import helpers.AdConfigHelper;

import prefs.SharedPref;

import listeners.PodcastsCallback;
import listeners.PodcastsClickListener;
import listeners.PodcastsScrollListener;

import okhttp3.RequestBody;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class PodcastsByActivity extends NSoftsPlayerActivity {

    /**
     * pageNumber starts at 1 and is sent unchanged as the page argument of every request built in
     * loadPodcasts.
     */
    public Boolean isLoading = false, isRefreshing = false, isSearching = false;
    public int pageNumber = 1;
    /**
     * Built by prefixing the podcast name, so a name of "Morning Talk" gives "podcastsMorning
     * Talk". A missing name extra gives "podcastsnull", because Java string concatenation writes
     * null as text.
     */
    public String cacheKey = "";
    /**
     * errorMessage starts as null and is set here only on the offline path. updateEmptyState shows
     * whatever it holds at the time.
     */
    public String podcastId = "",
            podcastName = "",
            errorMessage;
    /**
     * Created empty in onCreate before the first load. Whether it is empty is the only thing
     * updateEmptyState checks to choose between the list and the empty view.
     */
    public ArrayList podcastList;
    public RecyclerView recyclerView;
    public PodcastsAdapter adapter;
    public SearchView searchView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton fab;
    public final Boolean openMainOnBack = false;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Created once with the activity and attached to the search view each time the options menu is
     * built.
     */
    public final DispatchWrapper searchListener = new DispatchWrapper(this, 16);

    @Override
    public void onBackPressed() {
        // An expanded player panel is collapsed first, so back only leaves the screen once the
        // panel is collapsed.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (openMainOnBack) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_podcasts_by, frameLayout);

        // Locking the drawer closed stops the swipe gesture from opening the inherited navigation
        // drawer on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNav.setVisibility(View.GONE);
        adViewPlayer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);

        // getStringExtra returns null when an extra is missing, and the null podcastId is then
        // passed into the request as is.
        this.podcastId = getIntent().getStringExtra("id");
        this.podcastName = getIntent().getStringExtra("name");
        this.cacheKey = "podcasts" + podcastName;

        Toolbar toolbar_audio = this.findViewById(R.id.toolbar_audio);
        toolbar_audio.setTitle(podcastName);
        setSupportActionBar(toolbar_audio);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // One helper, built with a PodcastsCallback for this activity, serves the banner ad, the
        // network check and the request body in loadPodcasts.
        prefsManager = new SharedPref(this);
        networkApi = new AdConfigHelper(this, new PodcastsCallback(this));
        networkApi.showBannerAd(adViewPlayer, "");

        this.podcastList = new ArrayList<>();
        this.emptyLayout = findViewById(R.id.fl_empty);
        this.fab = findViewById(R.id.fab);
        this.progressBar = findViewById(R.id.pb);
        this.recyclerView = findViewById(R.id.rv);

        this.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);

        // Both scroll listeners read the same LinearLayoutManager, so they see the same visible
        // positions.
        this.recyclerView.addOnScrollListener(new PagingScrollListener(this, mLayoutManager, 5));
        this.recyclerView.addOnScrollListener(new PodcastsScrollListener(this, mLayoutManager));

        fab.setOnClickListener(new PodcastsClickListener(this, 0));
        loadPodcasts();

        findViewById(R.id.fab_d).setOnClickListener(new PodcastsClickListener(this, 1));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(9);
        // The search listener is attached only when the menu item has an action view, so a null
        // view is skipped.
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button is routed through onBackPressed, so it also collapses an
        // expanded panel first, and then still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadPodcasts() {
        // When offline, no request is made and the empty view shows the connection error instead.
        if (networkApi.isNetworkAvailable()) {
            this.cacheKey = "podcasts" + podcastName;
            TemplateManager templateManager = new TemplateManager(this);
            SharedPreferences sharedPreferences = getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // Only the action name, page number, podcast id and the stored "uid", passed through
            // decryptWithKey, are filled; every other text slot is empty and the last is null.
            RequestBody apiRequestBase = networkApi.getAPIRequest(
                    "get_podcasts_by",
                    pageNumber,
                    podcastId,
                    "",
                    "",
                    "",
                    templateManager.decryptWithKey(sharedPreferences.getString("uid", "")),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null
            );
            // The task receives this activity wrapped in a DelegateHolder along with the built
            // body, and runs asynchronously, so the list is not filled when this method returns.
            new ApiLoadTask(new DelegateHolder(this, 14), apiRequestBase).execute();

        } else {
            this.errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public void updateEmptyState() {
        // The progress bar is hidden in both branches, so calling this method ends any loading
        // indicator.
        if (!podcastList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old content is removed before the newly inflated row is added, so repeated calls
            // leave exactly one empty row.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View view = inflater.inflate(R.layout.row_empty, null);

            TextView tvEmptyMsg = view.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            view.findViewById(R.id.ll_empty_try).setOnClickListener(new PodcastsClickListener(this, 2));
            emptyLayout.addView(view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The sticky event is removed after handling, so it is not delivered again to later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
