// Stand-in for RxJava maybe observer wrapper: called members only.
package rx.maybe;

public class ObserverWrapper {
    public Object downstream;
}
