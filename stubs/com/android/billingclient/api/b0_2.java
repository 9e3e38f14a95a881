// Stand-in for Play Billing's BillingResults constants (obfuscated internal).
package com.android.billingclient.api;

public final class b0_2 {
    public static final BillingResult m = new BillingResult();
}
