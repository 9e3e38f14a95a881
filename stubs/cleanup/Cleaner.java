// Stand-in for an SDK's static clean-up hook (library internal, not served): releases what it holds when the main screen closes.
package cleanup;

public final class Cleaner {
    public static void release() {
    }
}
