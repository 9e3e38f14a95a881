// Stand-in for Firebase Messaging's sync task (not served).
package app.dispatch2;

public class FirebaseMessagingHolder {
    public Object firebaseMessaging;

    public boolean isDeviceConnected() {
        return false;
    }
}
