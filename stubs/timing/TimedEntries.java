// Stand-in for an ExoPlayer Subtitle-like timed list (library internal).
package timing;

import java.util.List;

public interface TimedEntries {
    int nextIndexAfter(long time);

    List<?> entriesAt(long time);

    long timeAt(int index);

    int count();
}
