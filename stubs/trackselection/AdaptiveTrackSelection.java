// Stand-in for ExoPlayer's AdaptiveTrackSelection (obfuscated alias).
package trackselection;

public class AdaptiveTrackSelection implements TrackSelection {
    public AdaptiveTrackSelection(Object group, int[] tracks, int type, bandwidth.BandwidthMeter meter, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard,
            float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, immutable.ReadOnlyList checkpoints, clock.Clock clock) {
    }

    /**
     * Ignores the definitions and returns an empty list; ExoPlayer derives checkpoints from them.
     */
    public static immutable.NestedList buildCheckpoints(TrackDefinition[] definitions) {
        return new immutable.NestedList();
    }
}
