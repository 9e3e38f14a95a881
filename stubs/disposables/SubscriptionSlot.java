// Stand-in for RxJava's SequentialDisposable (obfuscated alias).
package disposables;

public class SubscriptionSlot {
    public void replace(Subscription subscription) {
    }
}
