// Stand-in for an ad SDK's signals callback.
package signals;

public interface SignalCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
