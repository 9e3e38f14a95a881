// Stand-in for ExoPlayer UI's PlayerNotificationManager internals (exoplayer-ui is not served).
package app.activity;

public class PlayerNotificationManager {
    public Object player;
    public boolean started;
    public int instanceId;

    public void dismissNotification() {
    }
}
