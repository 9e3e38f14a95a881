// Stand-in for an obfuscated merged rating-callback interface: the rating answers app.radio.bridge.TypedDelegate gives
// (its status callbacks are callbacks.StatusListener).
package app.listener;

public interface ResponseListener {
    void onRatingResult(String success, String status, String message, int average, String rate, String review);

    void setItemComment(String rate, String review);
}
