// Stand-in for ExoPlayer's obfuscated AdPlaybackState.AdGroup: bundle keys and constructor.
package w9;

import android.net.Uri;

import q8.BundleRestorer;

public class AdGroupState implements BundleRestorer {
    public static final String FIELD_TIME_US = "0";
    public static final String FIELD_COUNT = "1";
    public static final String FIELD_URIS = "2";
    public static final String FIELD_STATES = "3";
    public static final String FIELD_DURATIONS_US = "4";
    public static final String FIELD_CONTENT_RESUME_OFFSET_US = "5";
    public static final String FIELD_IS_SERVER_SIDE_INSERTED = "6";
    public static final String FIELD_ORIGINAL_COUNT = "7";

    /**
     * The constructor keeps none of its arguments here, whereas ExoPlayer's ad group stores each
     * one.
     */
    public AdGroupState(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
    }
}
