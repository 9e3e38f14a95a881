// Stand-in for the billing connector library's event listener: purchase done, or an error.
package billing;

public interface BillingEventListener {
    void onProductsPurchased(String productId, String name, String price, String orderId);

    void onBillingError(BillingResponse response);
}
