// Stand-in for ExoPlayer Subtitle: called members only.
package captions;

import java.util.List;

public interface TimedCues {
    int getPositionIndex(long time);

    List<?> getListOrEmpty(long time);

    long getLongValue(int index);

    int getViewType();
}
