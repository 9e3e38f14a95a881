// Stand-in for a Play Billing result listener (not served; billing answers unpaid).
package app.dispatch2;

import com.android.billingclient.api.BillingResult;

public interface BillingResultHandler {
    void onResult(BillingResult result);
}
