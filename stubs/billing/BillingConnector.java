// Stand-in for the billing connector library (Play Billing): no billing here, so connect() answers BILLING_UNAVAILABLE (unpaid).
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingConnector {
    public final String productId;
    public BillingEventListener listener;

    /**
     * Context is ignored; unlike the library, no Play Billing client is built from it.
     */
    public BillingConnector(Context context, String productId) {
        this.productId = productId;
    }

    public BillingConnector setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
        return this;
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                BillingResponse response = new BillingResponse();
                response.errorType = ErrorType.BILLING_UNAVAILABLE;
                listener.onBillingError(response);
            }
        });
    }

    public void release() {
        listener = null;
    }
}
