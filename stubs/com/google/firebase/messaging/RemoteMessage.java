// Stand-in for Firebase Messaging's RemoteMessage (not served).
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
