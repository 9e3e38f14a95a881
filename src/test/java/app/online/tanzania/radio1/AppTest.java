package app.online.tanzania.radio1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import config.AppConfig;
import models.CategoryItem;
import models.CountryItem;
import models.PodcastItem;
import models.RadioStation;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement on a free port and points the app's address setting at it. Each test starts with an
 * empty play queue and no sticky events, and the screens it leaves are unsubscribed from EventBus afterwards, so that
 * no later test's events reach them.
 */
public abstract class AppTest {

    protected BackendServer server;
    /** The screens and the player service a test runs; they are closed after it. */
    protected final List<ActivityController<?>> screens = new ArrayList<>();
    protected ServiceController<PlayerService> service;
    private final List<Activity> created = new ArrayList<>();
    /** The main screen that launchMain opened. */
    protected MainActivity main;

    @Before
    public void startBackend() throws Exception {
        AppConfig.playlist.clear();
        AppConfig.addedFrom = "";
        AppConfig.playPos = 0;
        AppConfig.isPlayed = false;
        AppConfig.isSubscribed = false;
        AppConfig.searchText = "";
        EventBus.getDefault().removeAllStickyEvents();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        server = new BackendServer();
        AppConfig.serverUrl = server.start(0);
        // The host creates the providers that the merged manifest declares (Picasso's gives it its context).
        Robolectric.setupContentProvider(PicassoProvider.class, "app.online.tanzania.radio1.com.squareup.picasso");
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        server.stop();
        for (Activity activity : created) {
            List<Object> subscribers = new ArrayList<>();
            subscribers.add(activity);
            if (activity instanceof FragmentActivity) {
                subscribers.addAll(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
            for (Object subscriber : subscribers) {
                if (EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds (background tasks post their results to it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Hands the intent the app sent with startService to the player service, as the system would. */
    protected void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        assertEquals(PlayerService.class.getName(), intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(PlayerService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
    }

    /** Launcher, then MainActivity with the dashboard from the backend replacement, laid out on a phone-sized window. */
    protected MainActivity launchMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        screens.add(screen);
        main = screen.get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        layout(main);
        return main;
    }

    /** The dashboard row whose title reads title; its "view all" is clicked. */
    protected static void viewAll(MainActivity main, String title) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        for (int position = 0; position < home.getAdapter().getItemCount(); position++) {
            home.scrollToPosition(position);
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder holder = home.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                TextView rowTitle = holder.itemView.findViewById(R.id.tv_home_title);
                if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                    holder.itemView.findViewById(R.id.ll_home_view_all).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Whether a text view under view reads text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The names of the list's stations, podcasts, categories and countries, each followed by '|'. */
    protected static String names(List<?> items) {
        StringBuilder out = new StringBuilder();
        for (Object o : items) {
            if (o instanceof RadioStation) out.append(((RadioStation) o).name).append('|');
            else if (o instanceof PodcastItem) out.append(((PodcastItem) o).name).append('|');
            else if (o instanceof CategoryItem) out.append(((CategoryItem) o).name).append('|');
            else if (o instanceof CountryItem) out.append(((CountryItem) o).name).append('|');
        }
        return out.toString();
    }

    /** Lays the activity's window out as on a phone screen. */
    protected static void layout(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 4000);
    }

    /** The row at position of the list, laid out as on a phone screen once the list has it. */
    protected static View row(RecyclerView list, int position) {
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
