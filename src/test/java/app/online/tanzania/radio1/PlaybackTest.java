package app.online.tanzania.radio1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends AppTest {

    private MainActivity main;
    private ServiceController<PlayerService> service;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshQueue() {
        AppConfig.playlist.clear();
        AppConfig.addedFrom = "";
        AppConfig.playPos = 0;
        AppConfig.isPlayed = false;
        // A fresh start: no playing item or state left from another test's run.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stopService() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void tappingAStationOnTheDashboardPlaysItWithItsNotification() {
        startMain();
        tapStation("Music for you", 1);
        TextView minTitle = main.findViewById(R.id.tv_min_title);
        await(() -> minTitle.getText().toString().startsWith("Zanzibar Taarab"));
        awaitPlaying(true);
        assertEquals("Zanzibar Taarab", ((TextView) main.findViewById(R.id.tv_music_title)).getText().toString());
        assertEquals("2/4", ((TextView) main.findViewById(R.id.tv_music_song_count)).getText().toString());

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(PlayerService.NOTIFICATION_ID);
        assertNotNull(notification);
        assertEquals("Zanzibar Taarab", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
    }

    @Test
    public void equalizerButtonOpensTheEqualizerOfThePlayingSound() {
        startMain();
        tapStation("Music for you", 0);
        awaitPlaying(true);
        // Robolectric's ShadowEqualizer answers a band level only once one was set (its default is sized wrong).
        assertTrue(EqualizerActivity.attach());
        for (short band = 0; band < EqualizerActivity.equalizer.getNumberOfBands(); band++) {
            EqualizerActivity.equalizer.setBandLevel(band, (short) 0);
        }
        main.findViewById(R.id.iv_player_equalizer).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), intent.getComponent().getClassName());
        EqualizerActivity equalizer = Robolectric.buildActivity(EqualizerActivity.class, intent).setup().get();
        assertFalse(equalizer.isFinishing());
        assertTrue(((ViewGroup) equalizer.findViewById(R.id.ll_equalizer_bands)).getChildCount() > 0);
    }

    private void startMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        screens.add(screen);
        main = screen.get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        await(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        layout();
    }

    private void layout() {
        View window = main.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 4000);
    }

    /** Taps the station row at position in the dashboard section titled title, and runs the service it starts. */
    private void tapStation(String title, int position) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        RecyclerView list = null;
        for (int i = 0; i < home.getChildCount(); i++) {
            View row = home.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.tv_home_title);
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                list = row.findViewById(R.id.rv_home_cat);
            }
        }
        assertNotNull(title, list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.findViewById(R.id.rl_radio_home).performClick();
        runStartedService();
    }

    /** Hands the intent the app sent with startService to the service, as the system would. */
    private void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        assertEquals(PlayerService.class.getName(), intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(PlayerService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
    }

    private void awaitPlaying(boolean playing) {
        awaitPlayer(() -> PlayerService.exoPlayer.getPlayWhenReady() == playing
                && (!playing || PlayerService.exoPlayer.getPlaybackState() == Player.STATE_READY));
    }

    /** Like await, but lets the clock run until the player is ready, so its thread gets on (the short file does not end). */
    private static void awaitPlayer(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out, player state " + PlayerService.exoPlayer.getPlaybackState()
                        + ", play when ready " + PlayerService.exoPlayer.getPlayWhenReady());
            }
            if (PlayerService.exoPlayer != null && PlayerService.exoPlayer.getPlaybackState() == Player.STATE_READY) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
