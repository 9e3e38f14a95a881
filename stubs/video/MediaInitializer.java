// Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer (obfuscated alias).
package video;

import android.media.MediaMetadataRetriever;

public interface MediaInitializer {
    void setDataSourceFromBuffer(MediaMetadataRetriever retriever, Object source);
}
