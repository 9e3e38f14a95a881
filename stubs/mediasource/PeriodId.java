// Stand-in for the ExoPlayer MediaPeriodId (library internal).
package mediasource;

/**
 * Always returns a new copy holding only the uid and window sequence number; ExoPlayer returns
 * itself for an equal uid and keeps the ad indices.
 */
public class PeriodId {
    public Object periodUid;
    public long windowSequenceNumber;

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        PeriodId copy = new PeriodId();
        copy.periodUid = newPeriodUid;
        copy.windowSequenceNumber = windowSequenceNumber;
        return copy;
    }
}
