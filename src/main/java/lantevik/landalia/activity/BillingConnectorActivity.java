/*
 * Opens a progress dialog held by TemplateHub, then builds a BillingConnector for the product id
 * extra with this activity as its listener, and connects. Each callback dismisses the dialog
 * first. Success hands the order details to the hub with "Google Play" as the source and leaves
 * the screen open; an error is shown through DispatchWrapper and the screen finishes. onDestroy
 * releases the connector.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch4.DispatchWrapper;
import app.template.TemplateHub;

import billing.BillingConnector;
import billing.BillingEventListener;
import billing.BillingResponse;

/**
 * Runs the purchase of the plan in the "product_id" extra. A completed purchase is posted to the
 * backend ("transaction", TemplateHub.submitTransaction); a billing error is shown
 * (DispatchWrapper.showBillingError) and the screen closes.
 */
public class BillingConnectorActivity extends AppCompatActivity implements BillingEventListener {

    public TemplateHub hub;
    public BillingConnector billingConnector;
    public String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getStringExtra("product_id");
        hub = new TemplateHub(this);
        ((ProgressDialog) hub.target).show();
        // The listener is attached before connect(), so events from the connection reach this
        // activity.
        billingConnector = new BillingConnector(this, productId).setBillingEventListener(this);
        billingConnector.connect();
    }

    @Override
    public void onProductsPurchased(String productId, String name, String price, String orderId) {
        ((ProgressDialog) hub.target).dismiss();
        hub.submitTransaction(productId, name, price, orderId, "Google Play");
    }

    @Override
    public void onBillingError(BillingResponse response) {
        ((ProgressDialog) hub.target).dismiss();
        new DispatchWrapper(this, 0).showBillingError(response);
        // Only the error path finishes here; after a purchase the screen stays until the hub's
        // work moves on.
        finish();
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate assigned the connector.
        if (billingConnector != null) {
            billingConnector.release();
        }
        super.onDestroy();
    }
}
