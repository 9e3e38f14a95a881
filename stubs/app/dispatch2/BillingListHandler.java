// Stand-in for a Play Billing list listener (not served; billing answers unpaid).
package app.dispatch2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface BillingListHandler {
    void onResult(BillingResult result, List list);
}
