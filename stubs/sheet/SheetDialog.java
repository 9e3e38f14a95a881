// Stand-in for Material BottomSheetDialog: called members only.
package sheet;

import android.view.View;
import android.view.Window;
import java.util.ArrayList;

public class SheetDialog {
    public InsetsCallback insetsCallback;
    public final Behavior behavior = new Behavior();
    public View sheetContainer;
    public Window window;

    public static class Behavior {
        public final ArrayList<Object> Y = new ArrayList<>();
    }
}
