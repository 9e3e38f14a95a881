// Stand-in for ExoPlayer's Bundleable (library internal, renamed): an object that can be rebuilt from a Bundle.
package app.bundle;

public interface BundleRestorer {
}
