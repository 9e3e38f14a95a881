// Stand-in for androidx.core OnApplyWindowInsetsListener (obfuscated alias).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyInsets(View view, InsetsState insets);
}
