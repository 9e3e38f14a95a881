// Stand-in for an ad SDK's video preload task (library internal, renamed): files, listeners and reports (no effect).
package app.preload;

import app.media.VideoItem;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;

public class PreloadTask {
    public VideoItem item;
    public File dataFile;
    public File infoFile;
    public boolean cancelled;
    public final ArrayList listeners = new ArrayList();

    public static void reportError(PreloadTask task, VideoItem item, int code, String message) {
    }

    public static void markComplete(PreloadTask task) {
    }

    public static void closeQuietly(PreloadTask task, Object closeable) {
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (Exception ignored) {
                // closing is best effort
            }
        }
    }

    public void reportSuccess(VideoItem item, int code) {
    }
}
