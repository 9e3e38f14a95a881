// Stand-in for an Rx observer holder (library internal).
package util;

public class ObserverHolder {
    public Object subscriptions;
    public Object downstream;
}
