/*
 * Hosts the app's main screen inside the player base layout. onCreate inflates the content, starts
 * a consent-info refresh, loads home data when online or opens appHelper when offline, requests
 * in-app review info, wires the five bottom toggles and shows the dashboard. Navigation goes
 * through showFragment, which keeps the dashboard as root and leaves at most one back-stack entry
 * above it. onBackPressed and updateBadges keep the drawer check and the toggles in step with the
 * page that is showing. Positions 0 to 4 are shared by the toggle listeners, the back-press map
 * and updateBadges, and 5 means no toggle. AppConfig.isMainActivityRunning is set in onCreate and
 * cleared in onDestroy.
 */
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
import androidx.fragment.app.FragmentTransaction;

import app.online.tanzania.radio1.R.drawable;
import app.online.tanzania.radio1.R.id;
import app.online.tanzania.radio1.R.layout;
import app.online.tanzania.radio1.R.string;

import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import asynctask.HomeLoadTask;
import app.ads.CallbackHub;
import cleanup.Cleaner;
import androidx.core.content.ContextCompat;
import config.AppConfig;
import app.ads2.ConsentHost;
import app.ads2.ConsentListener;
import app.dispatch3.DispatchingAdapter;
import delegate.DelegateHolder;
import dialogs.DialogUtil;
import home.DashboardFragment;
import listeners.BottomNavClickListener;
import listeners.NavItem;
import listeners.ReviewTaskListener;
import player.RadioPlayer;
import theme.ThemeHelper;
import helpers.AdConfigHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MainActivity extends NSoftsPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Zero. It is the loop start and list index in showFragment, the grant index in
     * onRequestPermissionsResult, and the kind passed to the review-request listener; the launch
     * listener gets 1.
     */
    public static final int IntVal = 0;

    public FragmentManager fragmentManager;

    /**
     * The drawer's login and profile entries, looked up in onCreate; updateLoginMenu switches them
     * by login state.
     */
    public MenuItem loginMenuItem, profileMenuItem;

    /**
     * reviewManager is built in onCreate. reviewInfo is read on back press at the root, where a
     * non-null value launches the review flow instead of the exit dialog.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // content_main is inflated into the base layout's content frame, so its views exist before
        // the lookups and listeners below.
        FrameLayout frameLayout = findViewById(id.content_frame);
        getLayoutInflater().inflate(layout.content_main, frameLayout);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        // Stays true until onDestroy clears it.
        AppConfig.isMainActivityRunning = true;

        networkApi = new AdConfigHelper(this);

        fragmentManager = getSupportFragmentManager();

        navigationView.setNavigationItemSelectedListener(this);
        Menu nav_Menu = navigationView.getMenu();
        loginMenuItem = nav_Menu.findItem(id.nav_login);
        profileMenuItem = nav_Menu.findItem(id.nav_profile);

        // Refresh the user's consent status
        ConsentHost consentHost = new ConsentHost();
        // The host gets this activity and the UMP consent information before the update request.
        // ConsentListener and CallbackHub(29) are the request's success and failure callbacks, and
        // the request declares the user as not under the age of consent.
        consentHost.activity = this;
        consentHost.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentHost.consentInformation.requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
                new ConsentListener(consentHost), new CallbackHub(29));

        updateLoginMenu();

        // When online, home data comes from HomeLoadTask with delegate kind 12. When offline,
        // appHelper.open() runs instead, and any exception is only logged so the screen still
        // opens.
        if (networkApi.isNetworkAvailable()) {
            new HomeLoadTask(this, new DelegateHolder(this, 12)).execute();
        } else {
            try {
                appHelper.open();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Uses the application context when there is one, and otherwise this activity.
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = ReviewManagerFactory.create(context);

        // Request the in-app review info; fails right away when no official Play Store is installed
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        // Kind IntVal (0) marks the request stage; the back-press launch uses kind 1.
        ReviewTaskListener requestListener = new ReviewTaskListener(this, IntVal);
        request.addOnCompleteListener(requestListener);

        // Each toggle passes its position 0 to 4, the same numbers that updateBadges and the
        // back-press map use.
        homeToggle.setOnClickListener(new BottomNavClickListener(this, 0));
        latestToggle.setOnClickListener(new BottomNavClickListener(this, 1));
        mostToggle.setOnClickListener(new BottomNavClickListener(this, 2));
        categoryToggle.setOnClickListener(new BottomNavClickListener(this, 3));
        restoreToggle.setOnClickListener(new BottomNavClickListener(this, 4));

        // Starts on the dashboard. Its tag equals string.dashboard, so showFragment replaces the
        // content instead of stacking a page.
        showFragment(new DashboardFragment(), getResources().getString(string.dashboard), fragmentManager);
        navigationView.setCheckedItem(id.nav_home);

        // On Android 13 and later, posting notifications needs a runtime grant. Request code 1 is
        // the code onRequestPermissionsResult checks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }

    }

    @Override
    public final void onResume() {
        updateLoginMenu();

        // Boolean.TRUE.equals treats a null flag as false. The flag is cleared before recreate()
        // so that the recreated activity's onResume does not recreate again.
        if (Boolean.TRUE.equals(AppConfig.isRecreateNeeded)){
            AppConfig.isRecreateNeeded = false;
            recreate();
        }
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Back handles these in order: an open drawer, then an expanded player panel, then a
        // stacked page. Only when none of these applies does it reach the review flow or the exit
        // dialog.
        DrawerLayout drawerLayout = findViewById(id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                if (fragmentManager.getBackStackEntryCount() != 0) {
                    // showFragment puts the dashboard at list index 0 with one page above it, so
                    // index count - 1 picks the fragment that back will reveal. For example, count
                    // 1 gives index 0, the dashboard. Its tag drives the drawer check, the badges
                    // and the title below.
                    String s = ((Fragment) fragmentManager.getFragments().get(fragmentManager.getBackStackEntryCount() - 1)).getTag();

                    if (s != null) {
                        Map<String, NavItem> fragments = new HashMap<>();
                        // Maps page tags to a drawer item and a toggle position; dashboard and
                        // nav_home both select home, position 0.
                        fragments.put(getString(string.dashboard), new NavItem(id.nav_home, 0));
                        fragments.put(getString(string.nav_home), new NavItem(id.nav_home, 0));
                        fragments.put(getString(string.latest), new NavItem(id.nav_latest, 1));
                        fragments.put(getString(string.trending), new NavItem(id.nav_trending, 2));
                        fragments.put(getString(string.categories), new NavItem(id.nav_categories, 3));
                        fragments.put(getString(string.recently), new NavItem(id.nav_recently, 4));
                        fragments.put(getString(string.countries), new NavItem(id.nav_countries, 5));
                        // Search checks the home item but uses position 5, so updateBadges turns
                        // every toggle off.
                        fragments.put(getString(string.search), new NavItem(id.nav_home, 5));

                        NavItem fragment = fragments.get(s);
                        if (fragment != null) {
                            navigationView.setCheckedItem(fragment.itemId);
                            updateBadges(fragment.position);
                        }
                    }

                    if (getSupportActionBar() != null) {
                        String title;
                        // The dashboard is titled with the nav_home string; every other page uses
                        // its tag as the title.
                        if (Objects.equals(s, getString(string.dashboard))){
                            title = getString(string.nav_home);
                        } else {
                            title = s;
                        }
                        getSupportActionBar().setTitle(title);
                    }
                    super.onBackPressed();
                } else {
                    // At the root, a held ReviewInfo launches the review flow, and a kind 1
                    // listener handles its completion; without one, the exit dialog shows.
                    if (reviewInfo != null) {
                        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                        ReviewTaskListener flowListener = new ReviewTaskListener(this, 1);
                        flow.addOnCompleteListener(flowListener);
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
            // An empty result array, as when the request is cancelled, counts as a denial and also
            // shows the toast.
            if (grantResults.length <= 0 || grantResults[IntVal] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onDestroy() {
        // The running flag is cleared first. A player that exists but is not playing gets
        // ACTION_STOP sent to PlayerService, while a playing one is left running after this
        // activity ends.
        AppConfig.isMainActivityRunning = false;
        RadioPlayer player = PlayerService.player;
        if (player != null && !player.isPlaying()) {
            Intent intent = new Intent(getApplicationContext(), PlayerService.class);
            intent.setAction("action.ACTION_STOP");
            startService(intent);
        }
        // Cleanup and appHelper.close() run before super.onDestroy(); a failure in close is only
        // logged.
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
        // The toolbar's home button goes through onBackPressed, so it follows the same drawer,
        // panel and back-stack order.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drawer items (also reached from the bottom toggles). The handler is the NavigationView branch
     * of the merged dispatcher (its target is the drawer's NavigationView; the kind is not read there).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new adapter is built for each selection, and its boolean is returned as whether the
        // item was handled.
        return new DispatchingAdapter(navigationView, 0).onNavigationItemSelected(null, item);
    }

    /**
     * When prefsManager reports a login, shows the profile entry with a logout title and icon;
     * otherwise hides profile and shows login. It runs in onCreate and onResume, so a change made
     * while the activity was paused shows on return.
     */
    public final void updateLoginMenu() {
        // Skipped until onCreate has found the items; profileMenuItem is assumed found whenever
        // loginMenuItem is.
        if (loginMenuItem != null) {
            if (prefsManager.isLogged()) {
                profileMenuItem.setVisible(true);
                loginMenuItem.setTitle(getResources().getString(string.logout));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, drawable.ic_logout));
            } else {
                profileMenuItem.setVisible(false);
                loginMenuItem.setTitle(getResources().getString(string.login));
                loginMenuItem.setIcon(ContextCompat.getDrawable(this, drawable.ic_login));
            }
        }
    }

    /**
     * Activates the toggle at currentFragment (0 home, 1 latest, 2 most, 3 category, 4 restore)
     * and turns off the rest. A toggle changes only when its state differs; an active toggle gets
     * an empty badge text and an inactive one gets null. For example, updateBadges(2) activates
     * mostToggle and deactivates any other toggle that is active.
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

        // Position 5 (countries, search) leaves no toggle active.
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

    /**
     * Clears the back stack, then shows fragment under fragmentTag, sets the action bar title to
     * the tag and collapses an expanded player panel. The dashboard tag replaces the content as
     * root, while any other tag hides the root and adds the page on one back-stack entry. For
     * example, going from Trending to Latest pops Trending first, and back then returns to the
     * dashboard.
     */
    public final void showFragment(Fragment fragment, String fragmentTag, FragmentManager fragMan) {
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry.
        for (int i = IntVal; i < fragMan.getBackStackEntryCount(); i++)
            fragMan.popBackStack();
        // The pops run now, so the fragment hidden below is the root one (dashboard), not a popped one.
        fragMan.executePendingTransactions();

        FragmentTransaction fragmentTransaction = fragMan.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (!fragmentTag.equals(getString(string.dashboard))) {
            // After the pops the count is 0, so index 0 is the root fragment. It is hidden rather
            // than removed so that back can reveal it.
            fragmentTransaction.hide((Fragment) fragMan.getFragments().get(fragMan.getBackStackEntryCount()));
            fragmentTransaction.add(id.fragment, fragment, fragmentTag);
            fragmentTransaction.addToBackStack(fragmentTag);
        } else {
            // replace removes whatever is in the container, leaving the dashboard with no
            // back-stack entry.
            fragmentTransaction.replace(id.fragment, fragment, fragmentTag);
        }

        fragmentTransaction.commit();

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(fragmentTag);

        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
