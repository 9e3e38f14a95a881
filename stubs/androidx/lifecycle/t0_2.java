// Stand-in for AndroidX Lifecycle's internal report-fragment injector.
package androidx.lifecycle;

import android.app.Activity;

public final class t0_2 {
    public static void h(Activity activity) {
    }

    // SavedStateHandleSupport.getSavedStateHandlesVM: the owner's handles view model (none here).
    public static Object g(d1_2 owner) {
        return null;
    }
}
