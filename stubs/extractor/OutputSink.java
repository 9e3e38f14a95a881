// Stand-in for ExoPlayer's ExtractorOutput (obfuscated alias).
package extractor;

public interface OutputSink {
}
