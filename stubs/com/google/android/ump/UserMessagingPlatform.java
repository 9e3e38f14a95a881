// Stand-in for Google UMP's UserMessagingPlatform: consent is not required (a test may set another status) and no consent form is ever loaded.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** The status this device answers. */
    public static int status = ConsentInformation.ConsentStatus.NOT_REQUIRED;

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** No form exists: neither listener is called (a failure answer would make the app's retry loop spin). */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
    }
}
