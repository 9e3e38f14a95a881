// Stand-in for AppCompat CascadingMenuPopup: called members only.
package menu;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class SubmenuPopup {
    public Handler hoverHandler;
    public final List<Object> showingMenus = new ArrayList<>();
}
