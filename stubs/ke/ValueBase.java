// Stand-in for DivKit stored variable: called members only.
package ke;

import dn.ExpressionResolver;
import mm.SubscriptionHolder;
import op.ChangeListener;

public abstract class ValueBase {
    public abstract String storedName();

    public abstract Object storedValue();

    public static void observeCenter(SubscriptionHolder subscriber, Object center, ExpressionResolver resolver, ChangeListener callback) {
    }
}
