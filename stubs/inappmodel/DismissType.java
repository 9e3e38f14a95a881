// Stand-in for Firebase In-App Messaging InAppMessagingDismissType: called members only.
package inappmodel;

public enum DismissType {
    AUTO
}
