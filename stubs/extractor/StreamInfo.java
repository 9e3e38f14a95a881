// Stand-in for ExoPlayer FlacStreamMetadata: called members only.
package extractor;

public class StreamInfo {
    public long sampleRate;
    public long totalSamples;
}
