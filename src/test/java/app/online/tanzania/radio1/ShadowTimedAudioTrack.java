package app.online.tanzania.radio1;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's AudioTrack counts whatever it is given as played at once, so a player's position runs at once to the end
 * of all it has loaded (a stream ends, or rebuffers). On a device the track plays in real time: this one plays the frames
 * it was given as Robolectric's clock runs while it is playing, so a player stays where the test leaves the clock.
 */
@Implements(AudioTrack.class)
public class ShadowTimedAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long playedMs;
    private long playingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    protected void pause() {
        if (playingSince >= 0) {
            playedMs += SystemClock.uptimeMillis() - playingSince;
            playingSince = -1;
        }
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedMs = 0;
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long ms = playedMs + (playingSince < 0 ? 0 : SystemClock.uptimeMillis() - playingSince);
        return (int) Math.min(super.getPlaybackHeadPosition(), ms * track.getSampleRate() / 1000);
    }
}
