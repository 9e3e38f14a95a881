// Stand-in for the ExoPlayer Format (library internal).
package playerevents;

import java.util.List;

public class MediaFormat {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;

    public MediaFormat(MediaFormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        // Null stays null here; ExoPlayer substitutes an empty list.
        initializationData = builder.initializationData;
    }
}
