// Stand-in for Vungle analytics event keys (library internal).
package app.keys;

public class EventKeys {
    public static String keyFor(int key) {
        return String.valueOf(key);
    }
}
