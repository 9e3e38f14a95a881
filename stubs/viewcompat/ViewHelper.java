// Stand-in for androidx.core ViewCompat (obfuscated alias): dispatches insets to a view.
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static InsetsState dispatchInsets(View view, InsetsState insets) {
        return insets;
    }
}
