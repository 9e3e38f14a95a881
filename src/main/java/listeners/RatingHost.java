package listeners;

import app.callbacks.UpdateListener;
import callbacks.RatingListener;

/**
 * Hands the answer of a rating request (ApiLoadTask type 5) to the rating dialog's listener,
 * together with the stars the user gave.
 */
public final class RatingHost implements RatingListener {

    public final UpdateListener listener;
    public final String rate;

    public RatingHost(UpdateListener listener, String rate) {
        this.listener = listener;
        this.rate = rate;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd(String success, String isSuccess, String message, int rateAvg) {
        listener.onFavouriteUpdated(success, isSuccess, message, rateAvg, rate, "");
    }
}
