/*
 * Shows the user's notifications as a paged vertical list. onCreate sets up the toolbar, helpers,
 * list and a PagingScrollListener, then loads the page given by pageNumber and shows a banner ad.
 * loadNotifications either starts NotificationLoadTask with delegate kind 13 and a
 * get_notification request for the current page and user, or, when offline, switches the empty
 * message and calls updateEmptyView. updateEmptyView picks the list or an empty view with a retry
 * from the contents of notifications.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;
import app.online.tanzania.radio1.R.id;
import app.online.tanzania.radio1.R.layout;
import app.online.tanzania.radio1.R.string;

import app.radio.listeners.PagingScrollListener;

import app.home.MediaListAdapter;

import asynctask.NotificationLoadTask;

import delegate.DelegateHolder;

import theme.ThemeHelper;

import helpers.AdConfigHelper;

import java.util.ArrayList;

import prefs.SharedPref;

public class NotificationActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public RecyclerView notificationList;
    public MediaListAdapter notificationAdapter;
    /**
     * The list that updateEmptyView checks; onCreate starts it empty.
     */
    public ArrayList notifications;

    /**
     * The page sent with each request, starting at 1.
     */
    public int pageNumber = 1;
    /**
     * Defaults to the no-notification text and is replaced by the no-internet text when loading
     * finds no network.
     */
    public String emptyMessage;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * The chained initializer sets isLoading to FALSE and then gives isFinished the same value.
     */
    public Boolean isLoading, isFinished = isLoading = Boolean.FALSE;

    public AdConfigHelper utils;
    public SharedPref preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The toolbar's navigation button closes the activity.
        toolbar.setNavigationOnClickListener(view -> finish());

        utils = new AdConfigHelper(this);
        preferences = new SharedPref(this);

        notifications = new ArrayList<>();
        emptyMessage = getString(string.no_notification);
        emptyLayout = findViewById(id.fl_empty);
        notificationList = findViewById(id.rv);
        progressBar = findViewById(id.pb);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationList.setLayoutManager(layoutManager);

        notificationList.addOnScrollListener(new PagingScrollListener(this, layoutManager, 4));

        loadNotifications();

        LinearLayout llAdView = findViewById(id.ll_adView);
        utils.showBannerAd(llAdView, "");
    }

    /**
     * The request carries pageNumber and the user id from preferences; the other string parameters
     * are empty.
     */
    public final void loadNotifications() {
        if (utils.isNetworkAvailable()) {
            new NotificationLoadTask(
                    new DelegateHolder(this, 13),
                    utils.getAPIRequest("get_notification", pageNumber, "","", "", "", preferences.getUserId(), "", "", "", "", "", "", "", null)
            ).execute();
        } else {
            emptyMessage = getString(string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        // With items, the list shows. Otherwise the empty frame gets a fresh row_empty view whose
        // retry row calls loadNotifications again. The progress bar is hidden in both cases.
        if (!notifications.isEmpty()) {
            notificationList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            notificationList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            // Cleared first so that repeated calls, such as several retries, leave one empty view
            // instead of stacking them.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row's root layout attributes are dropped and
            // emptyLayout's defaults apply on addView.
            @SuppressLint("InflateParams") View emptyView = inflater.inflate(R.layout.row_empty, null);
            TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(emptyMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(view -> loadNotifications());
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public final int setLayoutResourceId() {
        return layout.activity_notification;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

}
