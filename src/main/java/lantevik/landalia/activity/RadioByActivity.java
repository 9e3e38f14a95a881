/*
 * Shows a paged list of radio stations for one category, country, banner, the user's favourites or
 * the latest stations, inside the player screen provided by the parent activity. onCreate reads
 * the type, id and name from the intent, sets up the list, its two scroll listeners and the
 * button, then calls loadRadios. loadRadios picks an API method and a cache key from the type and
 * starts ApiLoadTask for the current page. Its results return through a DelegateHolder built on
 * this activity. The list fields are public, and the listener objects are all handed this
 * activity. playPosition copies items into the global playlist in AppConfig, and showEmptyState
 * switches between the list and a message view depending on whether items is empty.
 */
package lantevik.landalia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RadioListAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.online.tanzania.radio1.R;

import callbacks.RadioListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import config.AppConfig;

import app.dispatch4.DispatchWrapper;

import models.CategoryItem;

import app.radio.listeners.ActionClickListener;
import app.radio.listeners.ButtonClickListener;
import app.radio.listeners.PagingScrollListener;

import helpers.AdConfigHelper;

import java.util.ArrayList;

import listeners.RadioByNativeAdListener;
import listeners.RadioByScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import prefs.SharedPref;

import okhttp3.RequestBody;

import delegate.DelegateHolder;

import app.home3.ApiLoadTask;

public class RadioByActivity extends NSoftsPlayerActivity {

    public static final int ZERO = 0;

    /**
     * Rows shown in the list, kept as a raw list. playPosition copies it into the global playlist,
     * and showEmptyState uses its emptiness to choose between the list and the message view.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public FloatingActionButton floatingButton;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * Only isPush is set in this class, from the intent in onCreate. onBackPressed uses it to
     * decide whether back opens MainActivity.
     */
    public Boolean isLoading = false, isScroll = false, isOver = false, isPush = false;
    /**
     * Page number sent with every request built in loadRadios; it starts at 1.
     */
    public int page = 1;
    /**
     * loadRadios sets cacheKey from the type plus categoryName; for example, type categories with
     * name "Jazz" gives "catJazz". playPosition compares it with AppConfig.addedFrom. errorMessage
     * stays null until a failure path sets it for showEmptyState.
     */
    public String cacheKey="", categoryId="", categoryName="", type="", errorMessage;
    public RadioListAdapter adapter;
    public SearchView searchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_radio_by, frameLayout);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNav.setVisibility(View.GONE);
        adViewPlayer.setVisibility(View.VISIBLE);
        // The shell toolbar is hidden because this layout brings its own toolbar_audio, which is
        // set as the action bar below.
        toolbar.setVisibility(View.GONE);

        isPush = getIntent().getBooleanExtra("isPush", false);

        // The caller must supply the "type" extra, because onCreate, loadRadios and showEmptyState
        // all call type.equals on it.
        type = getIntent().getStringExtra("type");
        categoryId = getIntent().getStringExtra("id");
        categoryName = getIntent().getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar_audio);
        toolbar.setTitle(categoryName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Both fields must be set before loadRadios runs, since it reads the network state, builds
        // the request and gets the user id through them.
        prefsManager = new SharedPref(this);
        networkApi = new AdConfigHelper(this, new RadioByNativeAdListener(this));
        networkApi.showBannerAd(adViewPlayer, "category_details");

        items = new ArrayList<>();
        emptyLayout = findViewById(R.id.fl_empty);
        floatingButton = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the RecyclerView handles its own scrolling, and the scroll
        // listeners below react to it.
        recyclerView.setNestedScrollingEnabled(false);

        // The paging listener gets this activity, the layout manager and the constant 6; the
        // second listener gets the same activity and layout manager.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 6));

        recyclerView.addOnScrollListener(new RadioByScrollListener(RadioByActivity.this, layoutManager));

        floatingButton.setOnClickListener(new ButtonClickListener(this, 12));

        // Favourites need a signed-in user: without one no request is made, and the empty view
        // appears at once with the login message, which showEmptyState turns into a login prompt.
        if (type.equals(getString(R.string.favourite))) {
            if (prefsManager.isLogged()) {
                loadRadios();
            } else {
                errorMessage = getString(R.string.err_login_required);
                showEmptyState();
            }
        } else {
            loadRadios();
        }

        LinearLayout ll_adView = findViewById(R.id.ll_adView);
        // A second banner goes into ll_adView with the same placement name used for adViewPlayer
        // above.
        networkApi.showBannerAd(ll_adView, "category_details");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        // The search item shows in the bar only when there is room, and collapses back to its icon
        // when the search closes.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, so the query listener is attached only when a SearchView
        // was actually inflated.
        if (null != searchView) {
            searchView.setOnQueryTextListener(queryListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Built as a field initializer, so it exists before onCreateOptionsMenu attaches it to the
     * SearchView.
     */
    public final DispatchWrapper queryListener = new DispatchWrapper(RadioByActivity.this, 18);

    /**
     * Branches are checked in order: categories, countries, banner, favourites; any other type
     * falls back to the latest list with cacheKey "latest". The category id goes in the fourth
     * argument for categories and countries but in the third for banners. Favourites pass "radio"
     * as the fourteenth argument. When offline, no request is made; the error text is set and the
     * empty view is shown instead.
     */
    public final void loadRadios() {
        if (networkApi.isNetworkAvailable()) {
            RequestBody apiRequestBase;
            if (type.equals(getString(R.string.categories))) {
                cacheKey = "cat" + categoryName;
                apiRequestBase = networkApi.getAPIRequest("cat_radio", page, "", categoryId, "", "", prefsManager.getUserId(), "", "", "", "", "", "", "", null);
            } else if (type.equals(getString(R.string.countries))) {
                cacheKey = "cun" + categoryName;
                apiRequestBase = networkApi.getAPIRequest("cou_radio", page, "", categoryId, "", "", prefsManager.getUserId(), "", "", "", "", "", "", "", null);
            } else if (type.equals(getString(R.string.banner))) {
                cacheKey = "banner" + categoryName;
                apiRequestBase = networkApi.getAPIRequest("banner_radio", page, categoryId, "", "", "", prefsManager.getUserId(), "", "", "", "", "", "", "", null);
            } else if (type.equals(getString(R.string.favourite))) {
                cacheKey = "favourite" + categoryName;
                apiRequestBase = networkApi.getAPIRequest("get_favourite", page, "", "", "", "", prefsManager.getUserId(), "", "", "", "", "", "", "radio", null);
            } else {
                cacheKey = "latest";
                apiRequestBase = networkApi.getAPIRequest("get_latest", page, "", "", "", "", prefsManager.getUserId(), "", "", "", "", "", "", "", null);
            }
            // The DelegateHolder, holding this activity and code 16, is cast to RadioListener, so
            // it must implement that interface or this line throws ClassCastException.
            new ApiLoadTask((RadioListener) new DelegateHolder(this, 16), apiRequestBase).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    /**
     * Back is handled in priority order. An expanded player panel is collapsed first. A screen
     * opened with isPush true starts MainActivity and finishes itself. Only otherwise does the
     * normal back behaviour run.
     */
    @Override
    public final void onBackPressed() {
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (Boolean.TRUE.equals(isPush)) {
            startActivity(new Intent(RadioByActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // The toolbar's home button follows the same back ordering, and the menu result still
            // comes from the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The global playlist is replaced only when it came from a different cacheKey. For example,
     * tapping a second station in "catJazz" after the first keeps the playlist, and only playPos
     * moves. Then PlayerService is started with ACTION_PLAY to stream from that position.
     */
    public final void playPosition(int position) {
        AppConfig.isPlayed = true;
        if (Boolean.FALSE.equals(AppConfig.addedFrom.equals(cacheKey))) {
            AppConfig.playlist.clear();
            AppConfig.playlist.addAll(items);
            AppConfig.addedFrom = cacheKey;
            AppConfig.isNewAdded = true;
        }
        AppConfig.playPos = position;
        Intent startSteaming = new Intent(RadioByActivity.this, PlayerService.class);
        startSteaming.setAction("action.ACTION_PLAY");
        startService(startSteaming);
    }

    /**
     * Only an empty items list shows the message view; otherwise the list is shown and the
     * progress bar is hidden.
     */
    public final void showEmptyState() {
        if (items.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            // Old rows are removed first, so repeated calls leave exactly one message row.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mRowView = inflater.inflate(R.layout.row_empty, null);
            TextView tv = mRowView.findViewById(R.id.tv_empty_msg);
            tv.setText(errorMessage);
            // For favourites without a login, the heading and icon change to a login prompt; the
            // message text itself stays errorMessage.
            if (type.equals(getString(R.string.favourite)) && !prefsManager.isLogged()) {
                tv = mRowView.findViewById(R.id.tv_empty);
                tv.setText(getString(R.string.login));
                ImageView iv = mRowView.findViewById(R.id.iv_empty);
                iv.setImageResource(R.drawable.ic_login);
            }
            // The retry row is wired to an ActionClickListener with code 7, this activity and the
            // inflated row.
            mRowView.findViewById(R.id.ll_empty_try).setOnClickListener(new ActionClickListener(7, this, mRowView));
            emptyLayout.addView(mRowView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky subscriber delivered on the main thread: it redraws every row through the adapter, if
     * one exists, then removes the sticky event so it is not delivered again to subscribers that
     * register later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
