/*
 * Robolectric tests of radio playback driven through the real UI: dashboard station rows, the mini
 * player's buttons, the full player's pager and volume bar, a home podcast row and the equalizer
 * button. Each tap is followed by runStartedService so the service acts on what the tap sent. The
 * tests then step PlayerService's static exoPlayer with awaitReady until it reports ready. The
 * queue holds four stations, the last of them premium, so the skip and paging checks also cover
 * how a non-subscriber passes over it. Pausing is checked for three outside causes: lost audio
 * focus, a becoming-noisy broadcast and a ringing phone.
 */
package app.online.tanzania.radio1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import config.AppConfig;
import models.RadioStation;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs the timed audio track shadow for every test in the class, so audio under the player
 * advances only as Robolectric's clock is moved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTimedAudioTrack.class)
public class PlaybackTest extends AppTest {

    @Test
    public void tappingAStationOnTheDashboardPlaysItWithItsNotification() {
        launchMain();
        // Position 1 of "Music for you" is the second station in the queue, which gives the title
        // below and the 1-based counter "2/4".
        tapStation("Music for you", 1);
        TextView minTitle = main.findViewById(R.id.tv_min_title);
        // The mini player's title can carry more text after the station name, so only its start is
        // compared.
        await(() -> minTitle.getText().toString().startsWith("Zanzibar Taarab"));
        awaitReady(PlayerService.exoPlayer);
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());
        assertEquals("Zanzibar Taarab", ((TextView) main.findViewById(R.id.tv_music_title)).getText().toString());
        assertEquals("2/4", ((TextView) main.findViewById(R.id.tv_music_song_count)).getText().toString());

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service posts its player notification under PlayerService.NOTIFICATION_ID, and the
        // notification must carry the station title and a media session in its extras.
        Notification notification = shadowOf(manager).getNotification(PlayerService.NOTIFICATION_ID);
        assertNotNull(notification);
        assertEquals("Zanzibar Taarab", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
    }

    @Test
    public void miniPlayerPauseNextAndPreviousChangeTheStateAndTheStation() {
        launchMain();
        tapStation("Music for you", 0);
        TextView minTitle = main.findViewById(R.id.tv_min_title);
        await(() -> minTitle.getText().toString().startsWith("Kilimanjaro Beats"));
        awaitReady(PlayerService.exoPlayer);

        // The same button toggles: the first tap pauses and shows the play icon, and the second
        // resumes playback.
        click(R.id.iv_min_play);
        await(() -> !PlayerService.exoPlayer.getPlayWhenReady());
        assertFalse(PlayerService.isPlaying());
        assertTrue(main.playPauseButton.isPlay());
        click(R.id.iv_min_play);
        await(() -> PlayerService.exoPlayer.getPlayWhenReady());
        assertFalse(main.playPauseButton.isPlay());

        // From index 0, next goes to index 1 and the counter reads "2/4".
        click(R.id.iv_min_next);
        await(() -> minTitle.getText().toString().startsWith("Zanzibar Taarab"));
        assertEquals(1, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        assertEquals("2/4", main.songCount.getText().toString());
        // Skipping is possible again once the new station has buffered.
        awaitReady(PlayerService.exoPlayer);
        assertTrue(main.minPrevious.isEnabled());

        // Previous from index 1 returns to index 0, shows "1/4" and keeps playing.
        click(R.id.iv_min_previous);
        await(() -> minTitle.getText().toString().startsWith("Kilimanjaro Beats"));
        assertEquals(0, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        assertEquals("1/4", main.songCount.getText().toString());
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());

        // For a non-subscriber the premium station (Tanga Classic, last in the queue) is passed over both ways.
        awaitReady(PlayerService.exoPlayer);
        // Previous from index 0 would wrap to index 3, the premium station, so it lands on index 2
        // instead.
        click(R.id.iv_min_previous);
        await(() -> minTitle.getText().toString().startsWith("Serengeti Jazz"));
        assertEquals(2, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        awaitReady(PlayerService.exoPlayer);
        // Next from index 2 would reach index 3, again the premium station, so it wraps on to
        // index 0.
        click(R.id.iv_min_next);
        await(() -> minTitle.getText().toString().startsWith("Kilimanjaro Beats"));
        assertEquals(0, PlayerService.exoPlayer.getCurrentMediaItemIndex());
    }

    @Test
    public void swipingTheFullPlayersPagerPlaysTheStationOnThatPage() {
        launchMain();
        tapStation("Music for you", 0);
        awaitReady(PlayerService.exoPlayer);
        ViewPager pager = main.findViewById(R.id.viewPager_song);
        // Waits until the pager holds one page for each of the four queued stations.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);

        pager.setCurrentItem(2);
        // Turning to page 2 starts the service for that page. Once it runs, the global play
        // position, the player index and the counter "3/4" all agree.
        runStartedService();
        await(() -> "Serengeti Jazz".contentEquals(main.musicTitle.getText()));
        assertEquals(2, AppConfig.playPos);
        assertEquals(2, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        assertEquals("3/4", main.songCount.getText().toString());
        awaitReady(PlayerService.exoPlayer);
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());

        // Swiped on to the premium station, a non-subscriber goes on to the next free one (the first).
        pager.setCurrentItem(3);
        runStartedService();
        await(() -> "Kilimanjaro Beats".contentEquals(main.musicTitle.getText()));
        assertEquals(0, PlayerService.exoPlayer.getCurrentMediaItemIndex());
        // The pager itself is moved back to page 0 to match the station that plays.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theVolumeBarSetsTheMusicVolume() {
        launchMain();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = main.findViewById(R.id.volumeSeekBar);
        assertEquals(View.VISIBLE, volume.getVisibility());
        assertEquals(View.VISIBLE, main.volumeDown.getVisibility());
        assertEquals(View.VISIBLE, main.volumeUp.getVisibility());
        // The bar's range is the music stream's own range, so each progress value maps one to one
        // to a volume step.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());

        volume.setProgress(3);
        // Setting progress 3 must set stream volume 3 at once, with no waiting.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void losingAudioFocusPausesPlayback() {
        startPlaying();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        // The listener from the last focus request is called directly, as the system would call it
        // on a permanent loss.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        awaitPaused();
    }

    @Test
    public void unpluggingTheHeadphonesPausesPlayback() {
        startPlaying();
        // Unplugging headphones reaches apps as this broadcast, and playback must pause on it.
        main.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        awaitPaused();
    }

    @Test
    public void anIncomingCallPausesPlayback() {
        startPlaying();
        // A ringing phone arrives as a phone state broadcast whose EXTRA_STATE is the ringing
        // state.
        main.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        awaitPaused();
    }

    @Test
    public void aHomePodcastListsItsEpisodesAndATappedOnePlaysWithItsTimesAndSeeks() {
        launchMain();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Row 7 of the dashboard is the podcast section, so it is scrolled to and fetched once
        // before the rebind.
        home.scrollToPosition(7);
        row(home, 7);
        // The rows are bound again, as when scrolled back into view; a tap still opens one screen.
        home.getAdapter().notifyDataSetChanged();
        RecyclerView podcasts = row(home, 7).findViewById(R.id.rv_home_cat);
        // Intents started so far are cleared, so the only one left to read is the one from the
        // tap.
        shadowOf(main).clearNextStartedActivities();
        View first = row(podcasts, 0);
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later, both at the middle of the first row, make a
        // tap that goes through the list's touch handling rather than through a view's click.
        podcasts.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        podcasts.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), next.getComponent().getClassName());
        // There is no second intent: after the rebind, one tap must not open the screen twice.
        assertNull(shadowOf(main).getNextStartedActivity());
        ActivityController<PodcastsByActivity> screen = Robolectric.buildActivity(PodcastsByActivity.class, next).setup();
        screens.add(screen);
        PodcastsByActivity episodes = screen.get();
        await(() -> episodes.adapter != null);
        // The podcast has three episodes, and the first carries the podcast's category name.
        assertEquals(3, episodes.podcastList.size());
        assertEquals("Swahili Stories", ((RadioStation) episodes.podcastList.get(0)).categoryName);

        // Tapping row 2 plays episode 3 and sets the counter to "3/3".
        row(episodes.recyclerView, 2).findViewById(R.id.rl_podcasts_list).performClick();
        runStartedService();
        await(() -> "Episode 3".contentEquals(episodes.musicTitle.getText()));
        assertEquals(2, AppConfig.playPos);
        assertTrue(episodes.minTitle.getText().toString().startsWith("Episode 3"));
        assertEquals("3/3", episodes.songCount.getText().toString());
        awaitReady(PlayerService.exoPlayer);
        assertEquals(View.VISIBLE, episodes.mediaSeekBarView.getVisibility());
        // The episode is 30 seconds long, and the seek check below relies on that length.
        assertEquals("00:30", episodes.musicTotalTime.getText().toString());

        // Dragging the seek bar to its middle seeks to the middle of the episode.
        SeekBar seek = episodes.musicSeekBar;
        layout(episodes);
        // The drag starts one pixel inside the track's left end and stops halfway across the
        // track, which is the width less both paddings. For example, padding 16 and width 232 give
        // a 200-pixel track and a stop at x = 116.
        float from = seek.getPaddingLeft() + 1, to = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) / 2f;
        float middle = seek.getHeight() / 2f;
        now = SystemClock.uptimeMillis();
        // The events go straight to onTouchEvent so the bar sees a down, a move and an up as if
        // from a finger, and the up ends the drag.
        seek.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, middle, 0));
        seek.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, middle, 0));
        seek.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, middle, 0));
        // Halfway is progress 50, which must become half of the 30 000 ms episode: position 15 000
        // ms, shown as "00:15".
        assertEquals(50, seek.getProgress());
        assertEquals(15000, PlayerService.exoPlayer.getCurrentPosition());
        assertEquals("00:15", episodes.musicTime.getText().toString());
    }

    @Test
    public void equalizerButtonOpensTheEqualizerOfThePlayingSound() {
        launchMain();
        tapStation("Music for you", 0);
        awaitReady(PlayerService.exoPlayer);
        // Robolectric's ShadowEqualizer answers a band level only once one was set (its default is sized wrong).
        assertTrue(EqualizerActivity.attach());
        for (short band = 0; band < EqualizerActivity.equalizer.getNumberOfBands(); band++) {
            EqualizerActivity.equalizer.setBandLevel(band, (short) 0);
        }
        main.findViewById(R.id.iv_player_equalizer).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), intent.getComponent().getClassName());
        EqualizerActivity equalizer = Robolectric.buildActivity(EqualizerActivity.class, intent).setup().get();
        // The equalizer screen must not finish itself, and it must have built at least one band
        // row.
        assertFalse(equalizer.isFinishing());
        assertTrue(((ViewGroup) equalizer.findViewById(R.id.ll_equalizer_bands)).getChildCount() > 0);
    }

    /** The first station of the dashboard's "Music for you" plays. */
    private void startPlaying() {
        launchMain();
        tapStation("Music for you", 0);
        awaitReady(PlayerService.exoPlayer);
        assertTrue(PlayerService.exoPlayer.getPlayWhenReady());
    }

    /** Taps the station row at position in the dashboard section titled title, and runs the service it starts. */
    private void tapStation(String title, int position) {
        RecyclerView home = main.findViewById(R.id.rv_home);
        RecyclerView list = null;
        // Only rows attached as children are searched, so the section must be on screen. If two
        // sections share a title, the last one wins.
        for (int i = 0; i < home.getChildCount(); i++) {
            View row = home.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.tv_home_title);
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                list = row.findViewById(R.id.rv_home_cat);
            }
        }
        // On failure, the message names the section title that was not found.
        assertNotNull(title, list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.findViewById(R.id.rl_radio_home).performClick();
        runStartedService();
    }

    /** Taps a player control and runs the service action it sends. */
    private void click(int id) {
        // The tap alone only records a service intent, and runStartedService then runs it so the
        // player changes.
        main.findViewById(id).performClick();
        runStartedService();
    }

    /** Playback paused: the player no longer wants to play and the mini and full player show the play button. */
    private void awaitPaused() {
        await(() -> !PlayerService.exoPlayer.getPlayWhenReady());
        // isPlaying and the play button are checked right after the wait, with no further idling.
        assertFalse(PlayerService.isPlaying());
        assertTrue(main.playPauseButton.isPlay());
    }

    /**
     * Lets the player get ready, in 10 ms steps of Robolectric's clock. After each step the player's thread has done all it
     * was due to do and the main looper has taken its news, so the clock stops on the step where the player became ready
     * and the player stays there (ShadowTimedAudioTrack plays only as the clock runs).
     */
    static void awaitReady(ExoPlayer player) {
        // The player's looper runs apart from the main one, so each round idles both. Playback
        // goes first so whatever it posts is drained by the main looper in the same round.
        Looper playback = player.getPlaybackLooper();
        // The 15 s limit is wall time, not Robolectric time, so a player that never gets ready
        // fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(playback).idle();
            shadowOf(Looper.getMainLooper()).idle();
            if (player.getPlaybackState() == Player.STATE_READY) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message gives the state and any player error to show where the player
                // stalled.
                throw new AssertionError("timed out, player state " + player.getPlaybackState() + ", error " + player.getPlayerError());
            }
            // The clock moves by 10 ms only after the ready check, so it never passes the step on
            // which the player became ready.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The short real sleep gives the player's thread time to act on what the clock
                // step released.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
