// Stand-in for an ad SDK's video preload item (library internal, renamed).
package app.media;

public class VideoItem {
    public String key;
    public long preloadSize;
    public boolean wholeFile;

    public String getKey() {
        return key;
    }

    public long getPreloadSize() {
        return preloadSize;
    }

    public boolean isWholeFile() {
        return wholeFile;
    }

    public void onWrite() {
    }
}
