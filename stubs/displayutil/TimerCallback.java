// Stand-in for Firebase In-App Messaging RenewableTimer.Callback: called members only.
package displayutil;

public interface TimerCallback {
    void onFinish();
}
