// Stand-in for ExoPlayer's obfuscated Extractor type: type only.
package x8;

public interface ExtractorType {
}
