// Stand-in for an Rx composite subscription (library internal).
package disposables;

import java.util.ArrayList;

public class SubscriptionSet {
    public final ArrayList<Subscription> items = new ArrayList<>();

    public boolean add(Subscription subscription) {
        return items.add(subscription);
    }
}
