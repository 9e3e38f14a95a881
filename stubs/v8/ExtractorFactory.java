// Stand-in for ExoPlayer's obfuscated extension-loader interface: marker only.
package v8;

public interface ExtractorFactory {
}
