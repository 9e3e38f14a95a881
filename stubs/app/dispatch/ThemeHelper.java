// Stand-in for the Pangle ad SDK's internal settings holder: the region of its token host.
package app.dispatch;

public final class ThemeHelper {
    public static int region = -1;
}
