// Stand-in for ExoPlayer's forwarding SeekMap with a start offset (library internal, renamed).
package app.seeking;

import app.extractor.SeekTable;

public class OffsetSeekTable implements SeekTable {
    public final Object owner;
    public final SeekTable seekMap;

    public OffsetSeekTable(Object owner, SeekTable seekMap) {
        this.owner = owner;
        this.seekMap = seekMap;
    }
}
