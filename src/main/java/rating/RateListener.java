package rating;

import app.callbacks.UpdateListener;
import app.radio.bridge.TypedDelegate;

/**
 * Result of the rating dialog. 18: the player screen; its rating answers are
 * app.radio.bridge.TypedDelegate's (onRatingResult stores the new average, count, the user's rate
 * and review on the station of the current page and shows it in the rating bar).
 */
public final class RateListener implements UpdateListener {

    public final TypedDelegate delegate;

    public RateListener(Object target, int id) {
        this.delegate = new TypedDelegate(target, id);
    }

    @Override
    public final void onRatingUpdated(String status, String success, String msg, int total, String rate, String review) {
        delegate.onRatingResult(status, success, msg, total, rate, review);
    }

    @Override
    public final void setRatingInfo(String rate, String review) {
        delegate.setItemComment(rate, review);
    }
}
