package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class s_2 : h_2() {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The value is read but not used.
        val c = o0_2.c
        // Runs on every activity creation; the saved bundle is not used.
        t0_2.h(activity)
    }
}
