// Stand-in for AndroidX WindowInsetsControllerCompat.Impl30: called members only.
package x0;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    public View hostView;
    public WindowInsetsController insetsController;

    public InsetsControllerImpl(View view, int kind) {
    }
}
