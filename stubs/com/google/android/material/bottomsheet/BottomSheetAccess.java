// Stand-in for BottomSheetBehavior internals (package-private drag helper and state setter, no public API) reached by a merged settle task.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class BottomSheetAccess {
    public static ViewDragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
