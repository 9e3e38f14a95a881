/*
 * Robolectric tests of recording the playing radio: the mic button's permission and playing
 * checks, the file it writes, and the recordings screen that lists and plays that file. The
 * recordings screen also refuses to open during a recording. playFirstStation starts the service
 * by hand from the tap's intent and stores it in the inherited service field, and one test later
 * runs a stop intent on that same instance. Recording state lives in the static
 * AppConfig.isRecording, which is reset before each test, and AudioRecorder is stopped after each
 * test so no recording carries over.
 */
package app.online.tanzania.radio1;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.o1_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.home.RecorderViewHolder;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;
import recorder.AudioRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording the playing radio from the player's mic button, and the recordings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTimedAudioTrack.class)
public class RecordTest extends AppTest {

    @Before
    public void freshState() {
        // The flag is static, so without this reset a test that ended mid-recording would start
        // the next test in recording state.
        AppConfig.isRecording = false;
    }

    @After
    public void stopAll() {
        // Stops any recording still running, for example after a failed assertion.
        AudioRecorder.stopRecording();
    }

    @Test
    public void theMicButtonRecordsThePlayingRadioIntoAnMp3FileUntilStopped() throws IOException {
        launchMain();
        playFirstStation();
        File file = record();

        // The file must sit in the directory AudioRecorder reports for this context.
        assertEquals(AudioRecorder.getRecordingDir(main), file.getParentFile());
        assertTrue(file.getName().endsWith(".mp3"));
        // No encoder is served: the file holds the stream's own bytes, here the served WAV.
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes read "RIFF", the WAV header mark, which shows the stream bytes were
        // copied unchanged.
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void aRecordingMadeFromThePlayerIsListedInRecordingsAndPlaysThere() {
        launchMain();
        playFirstStation();
        File file = record();

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_rec, 0);
        RecorderActivity recordings = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = recordings.recyclerView;
        // The adapter lists exactly the one recording that was made.
        assertEquals(1, list.getAdapter().getItemCount());
        RecorderViewHolder row = (RecorderViewHolder) list.findViewHolderForAdapterPosition(0);
        // Rows show the file name without ".mp3", and the size ends in " Kb".
        assertEquals(file.getName().replace(".mp3", ""), row.nameText.getText().toString());
        assertTrue(row.sizeText.getText().toString().endsWith(" Kb"));

        // Playing a recording stops the radio and plays the file with the list's own player.
        row.playButton.performClick();
        // Play first sends the player service a stop action. It is captured here and run on the
        // same service instance with start id 2, following id 1 from playFirstStation.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_STOP", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        assertFalse(PlayerService.exoPlayer.getPlayWhenReady());
        PlaybackTest.awaitReady(o1_2.c);
        assertTrue(o1_2.c.getPlayWhenReady());
        assertEquals(file.getAbsolutePath(), o1_2.c.getCurrentMediaItem().localConfiguration.uri.toString());
        // While it plays, its row shows the stop button, not play; stopped, play again.
        layout(recordings);
        RecorderViewHolder playing = (RecorderViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, playing.stopButton.getVisibility());
        assertEquals(View.GONE, playing.playButton.getVisibility());
        playing.stopButton.performClick();
        layout(recordings);
        RecorderViewHolder stopped = (RecorderViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, stopped.stopButton.getVisibility());
        assertEquals(View.VISIBLE, stopped.playButton.getVisibility());
    }

    @Test
    public void recordingsFromTheDrawerWhileRecordingAskToStopFirst() {
        launchMain();
        playFirstStation();
        // Storage access is granted first, because without it the mic button only asks for access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.microphoneButton.performClick();
        assertTrue(AppConfig.isRecording);
        // The start's own requests (the notification permission) are not this test's.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }

        // With recording on, the recordings item shows the stop-first toast and starts nothing.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_rec, 0);
        assertEquals(main.getString(R.string.stop_record_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void recordingsWithNoRecordingShowTheEmptyView() {
        launchMain();
        // Access is granted and no recording is made in this test, so the screen opens with
        // nothing to list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_rec, 0);
        RecorderActivity recordings = open(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, recordings.emptyLayout.getVisibility());
        assertEquals(View.GONE, recordings.recyclerView.getVisibility());
        assertEquals(0, recordings.items.size());
    }

    @Test
    public void theMicButtonAsksForStorageAccessFirstAndRecordsOnlyAPlayingRadio() {
        launchMain();
        main.microphoneButton.performClick();
        // The first tap, without the permission, requests READ_MEDIA_AUDIO and leaves recording
        // off.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(AppConfig.isRecording);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // With the permission granted but no station playing, the tap is refused with the
        // not-started toast.
        main.microphoneButton.performClick();
        assertFalse(AppConfig.isRecording);
        assertEquals(main.getString(R.string.not_start_fm), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the first station of "Music for you" on the dashboard and runs the service until it plays. */
    private void playFirstStation() {
        RecyclerView home = main.findViewById(R.id.rv_home);
        RecyclerView list = null;
        // This is the same lookup as PlaybackTest.tapStation: only attached rows are searched, and
        // the last matching section wins.
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView rowTitle = home.getChildAt(i).findViewById(R.id.tv_home_title);
            if (rowTitle != null && "Music for you".contentEquals(rowTitle.getText())) {
                list = home.getChildAt(i).findViewById(R.id.rv_home_cat);
            }
        }
        assertNotNull(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_radio_home).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is built from the tap's intent and given start id 1. PlayerService.exoPlayer
        // is then stepped until it is ready.
        service = Robolectric.buildService(PlayerService.class, intent).create();
        service.withIntent(intent).startCommand(0, 1);
        PlaybackTest.awaitReady(PlayerService.exoPlayer);
    }

    /** Mic on (storage access granted), the first 30 s of the live stream written, mic off; returns the recording. */
    private File record() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        main.microphoneButton.performClick();
        assertTrue(AppConfig.isRecording);
        assertEquals(main.getString(R.string.recording_start), ShadowToast.getTextOfLatestToast());
        File dir = AudioRecorder.getRecordingDir(main);
        File[] found = new File[1];
        // Waits until the directory holds exactly one file of at least 44 + 8000 × 2 × 30 = 480
        // 044 bytes: a 44-byte header plus 30 s at 16 000 bytes a second. The found array carries
        // that file out of the lambda.
        await(() -> {
            File[] files = dir.listFiles();
            found[0] = files != null && files.length == 1 ? files[0] : null;
            return found[0] != null && found[0].length() >= 44 + 8000 * 2 * 30;
        });

        // A second tap stops recording and shows the complete toast, and the file is returned only
        // after that.
        main.microphoneButton.performClick();
        assertFalse(AppConfig.isRecording);
        assertEquals(main.getString(R.string.recording_complete), ShadowToast.getTextOfLatestToast());
        return found[0];
    }

    private RecorderActivity open(Intent intent) {
        assertEquals(RecorderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RecorderActivity> screen = Robolectric.buildActivity(RecorderActivity.class, intent).setup();
        screens.add(screen);
        RecorderActivity recordings = screen.get();
        // The list loads behind a progress bar. Once the bar is hidden, the screen is laid out so
        // its rows have view holders.
        await(() -> recordings.progressBar.getVisibility() != View.VISIBLE);
        layout(recordings);
        return recordings;
    }
}
