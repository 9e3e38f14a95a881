/*
 * Routes a dialog button press by the mode fixed at construction: mode 0 lets the launcher
 * proceed, mode 1 closes it, and any other mode hands the press to the registration prompt's click
 * handler.
 */
package listeners;

import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.RegistrationPrompt;
import com.onesignal.notifications.internal.registration.impl.RegistrationPromptClicks;

import lantevik.landalia.activity.LauncherActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * Its runtime type must match the mode: a LauncherActivity for 0 and 1, and a
     * RegistrationPrompt otherwise, or onClick throws ClassCastException.
     */
    public final Object data;

    public DialogClickListener(Object listener, int mode) {
        this.mode = mode;
        this.data = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ((LauncherActivity) this.data).proceed();
                return;
            case 1:
                ((LauncherActivity) this.data).finish();
                return;
            default:
                RegistrationPromptClicks.onClick((RegistrationPrompt) this.data, dialogInterface, i);
        }
    }
}
