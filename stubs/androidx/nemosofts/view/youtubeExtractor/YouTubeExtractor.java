// Stand-in for the nemosofts YouTubeExtractor (not served): the deferred extraction hook does nothing.
package androidx.nemosofts.view.youtubeExtractor;

import android.content.Context;

public class YouTubeExtractor {
    public static void a(YouTubeExtractor extractor, Context context, StringBuilder builder) {
    }
}
