// Stand-in for billing connector result: called members only.
package billing;

public class BillingResponse {
    public Object errorType;
}
