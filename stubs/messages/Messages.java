// Stand-in for an ad SDK bridge message factory (library internal).
package messages;

public class Messages {
    public static Object create(int type, int flags, String json, String[] urls) {
        return null;
    }
}
