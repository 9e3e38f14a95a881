// Stand-in for AndroidX WindowInsetsControllerCompat.Impl20: called members only.
package app.dispatch4;

import android.view.View;

public class LegacyController {
    public LegacyController(View view, int kind) {
    }
}
