// Stand-in for AndroidX OnApplyWindowInsetsListener: called members only.
package insets;

import android.view.View;

public interface InsetsListener {
    default InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        return insets;
    }

    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
