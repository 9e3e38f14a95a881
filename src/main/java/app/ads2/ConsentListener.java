/*
 * Drives the consent flow in three steps. A successful consent info update loads the consent form
 * if one is available, a loaded form is shown when the status is REQUIRED or UNKNOWN, and a failed
 * load is tried once more. Closing a shown form hands control to ConsentFormDismissListener, which
 * may start the cycle again.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentListener implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentHost host;
    /**
     * True only on listeners made for the single retry, which stops any further retry.
     */
    private final boolean retried;

    public ConsentListener(ConsentHost host) {
        this(host, false);
    }

    private ConsentListener(ConsentHost host, boolean retried) {
        this.host = host;
        this.retried = retried;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (host.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(host.activity,
                    new ConsentListener( host),
                    new ConsentListener( host));
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        // A status of OBTAINED or NOT_REQUIRED skips the form, and the flow ends here.
        if (host.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                || host.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
            form.show(host.activity,
                    new ConsentFormDismissListener( host));
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // A first load failure starts one more load at once; a further failure ends the flow.
        if (!retried) {
            UserMessagingPlatform.loadConsentForm(host.activity,
                    new ConsentListener( host, true),
                    new ConsentListener( host, true));
        }
    }
}
