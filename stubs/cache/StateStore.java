// Stand-in for a DivKit state store (library internal).
package cache;

public class StateStore {
    public void put(Object tag, String value) {
    }
}
