// Stand-in for an ad SDK's video preload listener (library internal, renamed).
package app.listeners;

import app.media.VideoItem;

public interface PreloadListener {
    void onCancelled(VideoItem item, int code);
}
