// Stand-in for AndroidX OnApplyWindowInsetsListener: called members only.
package x0;

import android.view.View;

public interface InsetsListener {
    InsetsCompat applyWindowInsets(View view, InsetsCompat insets);
}
