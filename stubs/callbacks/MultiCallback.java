// Stand-in for a merged library callback (obfuscated): completion observer and frame callback target.
package callbacks;

import disposables.Subscription;

import reactive.CompletionObserver;

public class MultiCallback implements CompletionObserver {
    public MultiCallback(Object target, int kind) {
    }

    public void onSubscribe(Subscription subscription) {
    }

    public void onComplete() {
    }

    public void onError(Throwable error) {
    }
}
