// Stand-in for androidx.core's obfuscated AccessibilityViewCommand: perform (n).
package y0;

import android.view.View;

public interface t_2 {
    boolean n(View view);
}
