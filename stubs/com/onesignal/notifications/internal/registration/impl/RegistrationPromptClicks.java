// Stand-in for OneSignal's prompt button handler (not served): a click does nothing.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class RegistrationPromptClicks {
    public static void onClick(RegistrationPrompt prompt, DialogInterface dialog, int which) {
    }
}
