/*
 * Click handler for NotificationActivity: index 0 closes the activity, and every other index, not
 * only 1, reloads its notifications through loadNotifications.
 */
package listeners;

import android.view.View;

import lantevik.landalia.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {

    public final int index;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NotificationActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                break;

            default:
                activity.loadNotifications();
                break;

        }
    }
}
