// Stand-in for a Disposable/subscription handle (RxJava and DivKit aliases; not served): EMPTY holds nothing.
package disposables;

public interface Subscription {
    Subscription EMPTY = new Subscription() {
    };
}
