/*
 * Lists media items in a RecyclerView and falls back to a message view with a retry row when there
 * are none. onCreate applies the theme, sets up the toolbar and list, starts a LoadTask with this
 * activity and code 3, and shows a banner. showEmptyState switches the visible views by whether
 * items is empty. onBackPressed and onDestroy both call o1_2.c() inside a try before handing over
 * to the superclass.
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

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MediaListAdapter;

import app.online.tanzania.radio1.R;

import com.google.android.play.core.assetpacks.o1_2;

import app.radio.listeners.ActionClickListener;
import app.radio.listeners.ButtonClickListener;

import helpers.AdConfigHelper;

import java.util.ArrayList;

import tasks.LoadTask;

import theme.ThemeHelper;

public class RecorderActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    /**
     * Starts empty in onCreate, and its emptiness alone decides which view showEmptyState
     * displays.
     */
    public ArrayList items;
    public MediaListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are looked up right after super.onCreate, with no setContentView here;
        // setLayoutResourceId supplies activity_recorder.
        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The toolbar's navigation click goes to ButtonClickListener with code 13, not to
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new ButtonClickListener(this, 13));

        items = new ArrayList<>();

        progressBar = findViewById(R.id.pb);
        emptyLayout = findViewById(R.id.fl_empty);

        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // A failure starting the load is printed and onCreate carries on, so the banner below is
        // still requested.
        try {
            LoadTask loadAllApps = new LoadTask(RecorderActivity.this, 3);
            loadAllApps.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout ll_add_banner_admob = findViewById(R.id.ll_adView);
        // This helper is built from the context alone and is given an empty placement name.
        new AdConfigHelper(this).showBannerAd(ll_add_banner_admob, "");
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_recorder;
    }

    @Override
    public final void onBackPressed() {
        // Any exception from this call is printed, and super.onBackPressed still runs.
        try {
            o1_2.c();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        try {
            // Also called here, so a back press that finishes the activity usually reaches this
            // call twice, once in each method.
            o1_2.c();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * In the empty case the progress bar becomes INVISIBLE and keeps its space; with items it
     * becomes GONE.
     */
    public final void showEmptyState() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because it is added to emptyLayout right after;
            // removeAllViews above keeps a single row.
            @SuppressLint("InflateParams") View mRowView = inflater.inflate(R.layout.row_empty, null);
            mRowView.findViewById(R.id.ll_empty_try).setOnClickListener(new ActionClickListener(8, this, mRowView));
            emptyLayout.addView(mRowView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
