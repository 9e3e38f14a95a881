// Stand-in for an ad SDK's impression timer callback.
package impression;

public interface TimerCallback {
    void onFinish();
}
