// Stand-in for Material BottomSheetDialog edge-to-edge callback: called members only.
package sheet;

import android.view.View;
import android.view.Window;
import insets.InsetsSnapshot;

public class InsetsCallback {
    public InsetsCallback(View sheet, InsetsSnapshot insets) {
    }

    public void setWindow(Window window) {
    }
}
