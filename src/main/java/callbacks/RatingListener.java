package callbacks;

/**
 * Callbacks of the rating request (ApiLoadTask type 5): success is "1" when the answer parsed,
 * rateAvg is the station's new average.
 */
public interface RatingListener {
    void onStart();

    void onEnd(String success, String isSuccess, String message, int rateAvg);
}
