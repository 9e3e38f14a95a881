// Stand-in for Play Billing's log helper (obfuscated internal).
package com.android.billingclient.api;

public final class z_2 {
    public static Object a(int type, int code, BillingResult result) {
        return null;
    }
}
