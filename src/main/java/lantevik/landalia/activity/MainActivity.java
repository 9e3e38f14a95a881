package lantevik.landalia.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.tanzania.radio1.R.drawable;
import app.online.tanzania.radio1.R.id;
import app.online.tanzania.radio1.R.layout;
import app.online.tanzania.radio1.R.string;

import com.adcolony.sdk.w3_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import asynctask.HomeLoadTask;
import app.ads.CallbackHub;
import cleanup.Cleaner;
import compat.ContextCompatHelper;
import config.AppConfig;
import connection.ServiceConnector;
import app.ads2.ConsentHost;
import app.ads2.ConsentListener;
import delegate.DelegateHolder;
import dialog.DialogUtil;
import errors.ReviewErrorCodes;
import executor.MainThreadExecutor;
import home.DashboardFragment;
import listeners.BottomNavClickListener;
import listeners.NavItem;
import listeners.ReviewTaskListener;
import logging.ReviewLogger;
import player.RadioPlayer;
import queue.ListenerQueue;
import tasks.CompleteListenerEntry;
import tasks.MainExecutors;
import tasks.TaskCompletion;
import theme.ThemeHelper;
import util.AdConfigHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int IntVal = 0;

    public FragmentManager fragmentManager;

    public MenuItem loginMenuItem, profileMenuItem;

    public b_2 reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // content_frame is looked up after super.onCreate, which must already have set the layout
        // holding it. Otherwise content_main would have no parent to attach to.
        FrameLayout frameLayout = findViewById(id.content_frame);
        getLayoutInflater().inflate(layout.content_main, frameLayout);

        ThemeHelper.setupActivity(this);
        ThemeHelper.setupWindow(this);

        // Static flag set for as long as this activity is alive. onDestroy clears it.
        AppConfig.isMainActivityRunning = true;

        // networkApi must be assigned here, before the isNetworkAvailable check below reads it.
        networkApi = new AdConfigHelper(this);

        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);
        Menu nav_Menu = navigationView.getMenu();
        // Both items are cached for updateLoginMenu. That method only null-checks loginMenuItem,
        // so it assumes profileMenuItem was found whenever loginMenuItem was.
        loginMenuItem = nav_Menu.findItem(id.nav_login);
        profileMenuItem = nav_Menu.findItem(id.nav_profile);

        // Refresh the user's consent status
        ConsentHost consentHost = new ConsentHost();
        consentHost.activity = this;
        consentHost.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentHost.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentListener(consentHost), new CallbackHub(29));

        // Runs after the menu items are cached; before that it would do nothing.
        updateLoginMenu();

        // When offline, appHelper is opened instead of loading the home data. A failure there is
        // only logged, so the activity still finishes starting. onDestroy closes it on every path.
        if (networkApi.isNetworkAvailable()) {
            new HomeLoadTask(this, new DelegateHolder(this, 12)).execute();
        } else {
            try {
                appHelper.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new b_2(new com.google.android.play.core.review.e_2(context));
        com.google.android.play.core.review.e_2 reviewService = reviewManager.a;

        // Request the in-app review info; fails right away when no official Play Store is installed
        ReviewLogger logger = com.google.android.play.core.review.e_2.c;
        logger.info("requestInAppReview (%s)", new Object[]{reviewService.b});
        ServiceConnector connector = reviewService.a;
        w3_2 request;
        // With no connector there is nothing to call. The error text is built from the names and
        // anchors stored under code -1; an empty message is used when no name is stored for that
        // code. In both branches, request ends up as the task the listener below is attached to.
        if (connector == null) {
            logger.error("Play Store app is either not installed or not the official version");
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = ReviewErrorCodes.names;
            Integer code = -1;
            String message;
            if (!errorNames.containsKey(code)) {
                message = "";
            } else {
                String name = (String) errorNames.get(code);
                String anchor = (String) ReviewErrorCodes.anchors.get(code);
                // This is only an initial capacity for the builder: both lengths plus 106 for the
                // fixed text around them. If it comes out wrong, the builder grows as needed.
                int capacity = String.valueOf(name).length() + 106 + String.valueOf(anchor).length();
                message = com.google.protobuf.x0_2.n(new StringBuilder(capacity), name,
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                        anchor, ")");
            }
            String errorMessage = String.format(locale, "Review Error(%d): %s", errorCode, message);
            com.google.android.play.core.assetpacks.a_2 exception = new com.google.android.play.core.assetpacks.a_2(errorMessage);
            request = new w3_2(6);
            request.q(exception);
        } else {
            TaskCompletion completion = new TaskCompletion();
            connector.execute(new com.google.android.play.core.assetpacks.f_2(reviewService, completion, completion, 1), completion);
            request = completion.task;
        }

        // Mode 0 is used here and mode 1 for the flow started in onBackPressed. The same listener
        // class serves both.
        ReviewTaskListener requestListener = new ReviewTaskListener(this, IntVal);
        MainThreadExecutor requestExecutor = MainExecutors.MAIN;
        ((ListenerQueue) request.d).add(new CompleteListenerEntry(requestExecutor, requestListener));
        request.s();

        // The indexes 0 to 4 match the positions that updateBadges checks, so each toggle
        // highlights itself.
        homeToggle.setOnClickListener(new BottomNavClickListener(this, 0));
        latestToggle.setOnClickListener(new BottomNavClickListener(this, 1));
        mostToggle.setOnClickListener(new BottomNavClickListener(this, 2));
        categoryToggle.setOnClickListener(new BottomNavClickListener(this, 3));
        restoreToggle.setOnClickListener(new BottomNavClickListener(this, 4));

        // The dashboard tag takes the separate branch in showFragment.
        showFragment(new DashboardFragment(), getResources().getString(string.dashboard), fragmentManager);
        navigationView.setCheckedItem(id.nav_home);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on. Request code
        // 1 must match the check in onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompatHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

    }

    @Override
    public final void onResume() {
        // Refreshes the menu on every return, so a login or logout done in another screen shows up
        // here.
        updateLoginMenu();

        if (Boolean.TRUE.equals(AppConfig.isRecreateNeeded)){
            // The flag is cleared before recreate(). If it were not, the recreated activity's
            // onResume would recreate again in a loop.
            AppConfig.isRecreateNeeded = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * Back is handled in priority order: open drawer, then expanded player panel, then fragment
     * history, then the exit path.
     */
    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(id.drawer_layout);
        View drawerView = drawerLayout.f(GravityCompat.START);
        if (drawerView != null && DrawerLayout.o(drawerView)) {
            drawerLayout.d();
        } else {
            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                if (fragmentManager.C() != 0) {
                    // The tag is read before super.onBackPressed runs.
                    String s = ((Fragment) fragmentManager.c.f().get(fragmentManager.C() - 1)).getTag();

                    if (s != null) {
                        // Maps each fragment tag to the nav item to check and the badge position
                        // to show. Dashboard and nav_home share position 0. Search checks nav_home
                        // but uses position 5, which leaves every toggle inactive. An unknown tag
                        // changes nothing.
                        Map<String, NavItem> fragments = new HashMap<>();
                        fragments.put(getString(string.dashboard), new NavItem(id.nav_home, 0));
                        fragments.put(getString(string.nav_home), new NavItem(id.nav_home, 0));
                        fragments.put(getString(string.latest), new NavItem(id.nav_latest, 1));
                        fragments.put(getString(string.trending), new NavItem(id.nav_trending, 2));
                        fragments.put(getString(string.categories), new NavItem(id.nav_categories, 3));
                        fragments.put(getString(string.recently), new NavItem(id.nav_recently, 4));
                        fragments.put(getString(string.countries), new NavItem(id.nav_countries, 5));
                        fragments.put(getString(string.search), new NavItem(id.nav_home, 5));

                        NavItem fragment = fragments.get(s);
                        if (fragment != null) {
                            navigationView.setCheckedItem(fragment.itemId);
                            updateBadges(fragment.position);
                        }
                    }

                    if (getSupportActionBar() != null) {
                        String title;
                        // The dashboard tag is shown with the nav_home title.
                        if (Objects.equals(s, getString(string.dashboard))){
                            title = getString(string.nav_home);
                        } else {
                            title = s;
                        }
                        getSupportActionBar().s(title);
                    }
                    super.onBackPressed();
                } else {
                    // reviewInfo is only non-null if the review request succeeded. Without it the
                    // exit dialog is shown instead.
                    if (reviewInfo != null) {
                        w3_2 flow = reviewManager.launchReviewFlow(this, reviewInfo);
                        ReviewTaskListener flowListener = new ReviewTaskListener(this, 1);
                        MainThreadExecutor flowExecutor = MainExecutors.MAIN;
                        ((ListenerQueue) flow.d).add(new CompleteListenerEntry(flowExecutor, flowListener));
                        flow.s();
                    } else {
                        DialogUtil.showExitDialog(this);
                    }
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, for example from a cancelled request, is treated as a
            // denial.
            if (grantResults.length <= 0 || grantResults[IntVal] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onDestroy() {
        AppConfig.isMainActivityRunning = false;
        RadioPlayer player = PlayerService.player;
        // The player service is stopped only when playback is idle. Audio that is playing keeps
        // going after this activity closes.
        if (player != null && !player.isPlaying()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            startService(intent);
        }
        Cleaner.release();
        try {
            appHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateLoginMenu() {
        if (loginMenuItem != null) {
            if (prefsManager.isLoggedIn()) {
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(string.logout));
                loginMenuItem.setIcon(ContextCompatHelper.getDrawable(this, drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(string.login));
                loginMenuItem.setIcon(ContextCompatHelper.getDrawable(this, drawable.ic_login));
            }
        }
    }

    /**
     * Positions 0 to 4 activate the matching toggle with an empty badge and deactivate the rest
     * with a null badge. Any other value leaves all toggles inactive. The isActive checks skip
     * calls that would change nothing.
     */
    public final void updateBadges(int currentFragment) {
        if (currentFragment == 0) {
            if (!homeToggle.isActive()) {
                homeToggle.activate();
                homeToggle.setBadgeText("");
            }
        } else {
            if (homeToggle.isActive()) {
                homeToggle.deactivate();
                homeToggle.setBadgeText(null);
            }
        }

        if (currentFragment == 1) {
            if (!latestToggle.isActive()) {
                latestToggle.activate();
                latestToggle.setBadgeText("");
            }
        } else {
            if (latestToggle.isActive()) {
                latestToggle.deactivate();
                latestToggle.setBadgeText(null);
            }
        }

        if (currentFragment == 2) {
            if (!mostToggle.isActive()) {
                mostToggle.activate();
                mostToggle.setBadgeText("");
            }
        } else {
            if (mostToggle.isActive()) {
                mostToggle.deactivate();
                mostToggle.setBadgeText(null);
            }
        }

        if (currentFragment == 3) {
            if (!categoryToggle.isActive()) {
                categoryToggle.activate();
                categoryToggle.setBadgeText("");
            }
        } else {
            if (categoryToggle.isActive()) {
                categoryToggle.deactivate();
                categoryToggle.setBadgeText(null);
            }
        }

        if (currentFragment == 4) {
            if (!restoreToggle.isActive()) {
                restoreToggle.activate();
                restoreToggle.setBadgeText("");
            }
        } else {
            if (restoreToggle.isActive()) {
                restoreToggle.deactivate();
                restoreToggle.setBadgeText(null);
            }
        }

        if (currentFragment == 5) {
            if (homeToggle.isActive()) {
                homeToggle.deactivate();
                homeToggle.setBadgeText(null);
            }
            if (latestToggle.isActive()) {
                latestToggle.deactivate();
                latestToggle.setBadgeText(null);
            }
            if (mostToggle.isActive()) {
                mostToggle.deactivate();
                mostToggle.setBadgeText(null);
            }
            if (categoryToggle.isActive()) {
                categoryToggle.deactivate();
                categoryToggle.setBadgeText(null);
            }
            if (restoreToggle.isActive()) {
                restoreToggle.deactivate();
                restoreToggle.setBadgeText(null);
            }
        }
    }

    public final void showFragment(Fragment fragment, String fragmentTag, FragmentManager fragMan) {
        for (int i = IntVal; i < fragMan.C(); i++)
            fragMan.M();

        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fragMan);
        fragmentTransaction.f = 4097;

        // Every tag except the dashboard goes through the branch that also calls c(fragmentTag).
        if (!fragmentTag.equals(getString(string.dashboard))) {
            fragmentTransaction.i((Fragment) fragMan.c.f().get(fragMan.C()));
            fragmentTransaction.d(id.fragment, fragment, fragmentTag, 1);
            fragmentTransaction.c(fragmentTag);
        } else {
            fragmentTransaction.e(id.fragment, fragment, fragmentTag);
        }

        fragmentTransaction.g(false);

        // The action bar title is the tag itself, so tags must be readable titles.
        if (getSupportActionBar() != null)
            getSupportActionBar().s(fragmentTag);

        // Collapses an expanded player panel so the new fragment is visible.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
