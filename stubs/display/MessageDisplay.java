// Stand-in for the Firebase In-App Messaging FirebaseInAppMessagingDisplay (library internal).
package display;

import android.app.Application;

import model.InAppMessage;

public class MessageDisplay {
    public InAppMessage message;
    public Application application;
    public ImageLoader imageLoader = new ImageLoader();
    public Object callbacks;

    public static class ImageLoader {
        public com.bumptech.glide.RequestManager requests;
    }
}
