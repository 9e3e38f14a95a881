// Stand-in for Play Billing's PurchasesResponseListener (not served; billing answers unpaid).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List list);
}
