// Stand-in for Firebase In-App Messaging display dismiss timer task: called members only.
package inappdisplay;

import android.app.Activity;

public class MessageDismissTask {
    public Display display;
    public Activity activity;

    public static class Display {
        public Object currentMessage;
        public Object callbacks;

        public void removeMessage(Activity activity) {
        }
    }
}
