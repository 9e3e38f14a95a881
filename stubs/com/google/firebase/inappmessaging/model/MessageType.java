// Stand-in for the Firebase In-App Messaging MessageType.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
}
