package app.callbacks;

/**
 * Result of a station rating (RatingDialog).
 */
public interface UpdateListener {

    void onRatingUpdated(String status, String success, String msg, int total, String rate, String review);

    void setRatingInfo(String rate, String review);
}
