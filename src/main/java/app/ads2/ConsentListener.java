package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One class serves as both success and failure listener, so each form load passes two new
 * instances for the same host.
 */
public final class ConsentListener implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentHost host;

    public ConsentListener(ConsentHost host) {
        this.host = host;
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
        // The form is shown only while consent is required or unknown. A NOT_REQUIRED or OBTAINED
        // status ends the flow here.
        if (host.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
                || host.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
            form.show(host.activity,
                    new ConsentFormDismissListener( host));
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Every load failure starts another load at once, with no count or delay.
        UserMessagingPlatform.loadConsentForm(host.activity,
                new ConsentListener( host),
                new ConsentListener( host));
    }
}
