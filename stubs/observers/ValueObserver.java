// Stand-in for a library value observer.
package observers;

public interface ValueObserver {
    void onValue(Object value);
}
