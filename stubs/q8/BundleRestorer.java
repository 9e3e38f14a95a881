// Stand-in for ExoPlayer's obfuscated Bundleable: marker only.
package q8;

public interface BundleRestorer {
}
