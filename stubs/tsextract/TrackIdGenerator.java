// Stand-in for the ExoPlayer TsPayloadReader.TrackIdGenerator (library internal).
package tsextract;

public class TrackIdGenerator {
    public int trackId;
    public Object formatId;

    public void generateNewId() {
        trackId++;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
    }
}
