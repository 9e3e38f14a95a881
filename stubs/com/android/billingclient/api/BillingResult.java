// Stand-in for Play Billing's BillingResult (not served; billing answers unpaid).
package com.android.billingclient.api;

public class BillingResult {
    public int a;
}
