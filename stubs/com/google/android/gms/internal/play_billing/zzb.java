// Stand-in for Play Billing's internal helper zzb (not served).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

import com.android.billingclient.api.BillingResult;

public final class zzb {
    public static BillingResult zze(Intent intent, String tag) {
        return new BillingResult();
    }

    public static void zzk(String tag, String message) {
    }
}
