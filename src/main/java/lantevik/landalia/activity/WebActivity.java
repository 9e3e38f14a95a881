/*
 * Shows a web page in a WebView with JavaScript enabled, taking the URL and toolbar title from the
 * web_url and page_title intent extras. refreshContent loads the URL when the network is
 * available. Otherwise it hides the WebView and inflates an empty-state row whose retry button
 * goes to WebClickListener with index 1. navigateBack steps back through WebView history before
 * finishing the activity, and the toolbar home item calls it directly. backCallback is registered
 * with the back-press dispatcher in onCreate.
 */
package lantevik.landalia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.tanzania.radio1.R;

import theme.ThemeHelper;

import com.adcolony.sdk.l0_2;

import helpers.AdConfigHelper;

import java.util.Objects;


import web.DefaultWebViewClient;

import listeners.WebClickListener;

public class WebActivity extends AppCompatActivity {

    // Initialize variables
    public final static int defaultIndex = 0;

    public AdConfigHelper networkHelper;

    public FrameLayout emptyContainer;
    public WebView webView;

    /**
     * Replaced in onCreate by the web_url extra, which is null if the intent lacks it.
     */
    public String webUrl = "";

    /**
     * Created along with the activity; it has no effect until it is added to the dispatcher in
     * onCreate.
     */
    public final o0_2 backCallback = new o0_2(this, 1);

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Intent intent = this.getIntent();
        webUrl = intent.getStringExtra("web_url");
        String pageTitle = intent.getStringExtra("page_title");

        Toolbar toolbar = this.findViewById(com.wortise.ads.R.id.toolbar);
        this.setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Unlike the action-bar settings above, this listener is set even when no support action
        // bar exists.
        toolbar.setNavigationOnClickListener(new WebClickListener(this, 0));

        this.setTitle(pageTitle);
        networkHelper = new AdConfigHelper(this);

// -- Loader ----------------------------------------------------------------------------------------------------------------------- //

        final ProgressBar progressBar = this.findViewById(R.id.pb_web);

// -- Webview ---------------------------------------------------------------------------------------------------------------------- //

        emptyContainer = this.findViewById(R.id.fl_empty);

        webView = this.findViewById(R.id.web);
        webView.setWebViewClient( new DefaultWebViewClient(2));

        // The chrome client receives the progress bar, so load progress can drive it.
        webView.setWebChromeClient(new l0_2(progressBar, 1));
        webView.getSettings().setJavaScriptEnabled(true);

        // Must run after webView, emptyContainer and networkHelper are assigned above, since
        // refreshContent uses all three.
        refreshContent();

// -- Load Banner Ad --------------------------------------------------------------------------------------------------------------- //

        LinearLayout llAdView = this.findViewById(R.id.ll_adView);
        new AdConfigHelper(this).showBannerAd(llAdView, "");

        // Register the back callback, then enable it and notify its listener
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        backCallback.setEnabled(true);
    }

    public void refreshContent() {
        if (networkHelper.isNetworkAvailable()) {
            webView.setVisibility(View.VISIBLE);
            // A missing web_url extra throws NullPointerException here instead of reaching
            // loadUrl.
            Objects.requireNonNull(webUrl);
            webView.loadUrl(webUrl);
            emptyContainer.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Clears any earlier empty-state row, so repeated offline refreshes show one row
            // instead of stacking them.
            emptyContainer.removeAllViews();
            View data = ((LayoutInflater) this.getSystemService( Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);

            ((TextView) data.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.err_internet_not_connected));
            // Index 1 marks the retry button; index 0 is toolbar navigation.
            data.findViewById(R.id.ll_empty_try).setOnClickListener(new WebClickListener(this, 1));
            emptyContainer.addView(data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through navigateBack, so it walks WebView history just like the back
            // handling.
            this.navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void navigateBack() {
        // Checks for null because navigateBack may run before onCreate assigns webView; with no
        // WebView or no history the activity finishes.
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }
    }
}
