package app.callbacks;

/**
 * Result of a station rating (RatingDialog).
 */
public interface UpdateListener {

    void onFavouriteUpdated(String status, String success, String msg, int total, String rating, String ratingCount);

    void setRatingInfo(String count, String rating);
}
