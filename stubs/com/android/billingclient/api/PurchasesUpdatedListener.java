// Stand-in for Play Billing's PurchasesUpdatedListener (not served; billing answers unpaid).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List list);
}
