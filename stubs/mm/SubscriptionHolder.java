// Stand-in for DivKit ExpressionSubscriber: called members only.
package mm;

public interface SubscriptionHolder {
    void addSubscription(Object subscription);
}
