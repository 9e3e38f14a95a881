// Stand-in for the ExoPlayer MediaSourceList.MediaSourceHolder (library internal).
package playerevents;

import java.util.ArrayList;
import java.util.List;

public class SourceHolder {
    public final List<Object> activePeriods = new ArrayList<>();
    public Object uid;
    public int indexOffset;
}
