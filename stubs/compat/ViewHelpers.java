// Stand-in for ViewCompat insets-animation helpers (library internal).
package compat;

import android.view.View;

import insets.InsetsCallback;

public class ViewHelpers {
    public static void setCallback(View view, InsetsCallback callback) {
    }
}
