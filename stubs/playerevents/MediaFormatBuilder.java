// Stand-in for the ExoPlayer Format.Builder (library internal).
package playerevents;

import java.util.List;

public class MediaFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
