// Stand-in for an ad SDK's running-preload registry (library internal, renamed): no effect.
package app.preload;

import app.media.VideoItem;

public final class PreloadRegistry {
    private PreloadRegistry() {
    }

    public static void remove(VideoItem item) {
    }
}
