// Stand-in for ExoPlayer's Subtitle (library internal, renamed): cues over time.
package app.ads;

import java.util.List;

public interface CueTimeline {
    int getNextIndex(long timeUs);

    List getCues(long timeUs);

    int getEventCount();

    long getTimeUs(int index);
}
