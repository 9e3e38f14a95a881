package listeners;

import app.callbacks.UpdateListener;
import callbacks.RatingListener;

/**
 * Hands the answer of a rating request (ApiLoadTask type 5) to the rating dialog's listener,
 * together with the stars and the review the user gave.
 */
public final class RatingHost implements RatingListener {

    public final UpdateListener listener;
    public final String rate;
    public final String review;

    public RatingHost(UpdateListener listener, String rate, String review) {
        this.listener = listener;
        this.rate = rate;
        this.review = review;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd(String success, String isSuccess, String message, int rateAvg) {
        listener.onRatingUpdated(success, isSuccess, message, rateAvg, rate, review);
    }
}
