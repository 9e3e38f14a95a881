// Stand-in for AppBarLayout.BaseBehavior internals (fling end, lift check; package-private, no public API) reached by a merged fling runnable.
package com.google.android.material.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class AppBarAccess {
    public static void onFlingFinished(AppBarLayout.Behavior behavior, CoordinatorLayout parent, AppBarLayout layout) {
        behavior.onFlingFinished(parent, layout);
    }

    public static boolean shouldLift(AppBarLayout layout, View target) {
        return layout.shouldLift(target);
    }

    public static boolean setLiftedState(AppBarLayout layout, boolean lifted) {
        return layout.setLiftedState(lifted);
    }

    // BaseBehavior.findFirstScrollingChild is private: the first child that is not the app bar.
    public static View findFirstScrollingChild(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!(child instanceof AppBarLayout)) {
                return child;
            }
        }
        return null;
    }
}
