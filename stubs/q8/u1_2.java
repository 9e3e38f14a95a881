// Stand-in for ExoPlayer's obfuscated Player.Listener: the callbacks the merged dispatcher invokes.
package q8;

import com.google.android.exoplayer2.metadata.Metadata;

public interface u1_2 {
    void onMediaMetadataChanged(b1_2 mediaMetadata);

    void onAudioAttributesChanged(s8.d_2 audioAttributes);

    void onCues(aa.d_2 cueGroup);

    void onMetadata(Metadata metadata);
}
