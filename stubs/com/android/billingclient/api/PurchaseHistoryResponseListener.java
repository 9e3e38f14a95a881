// Stand-in for Play Billing's PurchaseHistoryResponseListener (not served; billing answers unpaid).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List list);
}
