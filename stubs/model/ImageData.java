// Stand-in for the Firebase In-App Messaging ImageData (library internal).
package model;

public class ImageData {
    public String imageUrl;
}
