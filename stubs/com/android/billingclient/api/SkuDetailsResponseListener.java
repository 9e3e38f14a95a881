// Stand-in for Play Billing's SkuDetailsResponseListener (not served; billing answers unpaid).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List list);
}
