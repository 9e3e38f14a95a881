// Stand-in for Play Billing's internal proto wrapper (not served).
package com.google.android.gms.internal.play_billing;

public class zzhe {
    public Object zzc() {
        return null;
    }
}
