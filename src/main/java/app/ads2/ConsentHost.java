/*
 * Holds the activity and consent information that the consent listeners share.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentHost {
    public Activity activity;
    public ConsentInformation consentInformation;
}
