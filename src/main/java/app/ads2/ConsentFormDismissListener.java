/*
 * Keeps asking for consent after the consent form is closed. Whenever the status is anything but
 * OBTAINED, it loads the form again through fresh ConsentListener objects, whose load success
 * shows the form once more when the status is REQUIRED or UNKNOWN.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHost host;

    public ConsentFormDismissListener(ConsentHost host) {
        this.host = host;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (host.consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
            // The new listeners start with retried false, so each reload started here again allows
            // one retry after a load failure.
            UserMessagingPlatform.loadConsentForm(host.activity,
                    new ConsentListener( host),
                    new ConsentListener( host));
        }
    }
}
