// Stand-in for DrawerLayout.ViewDragCallback (library internal).
package app.drawer;

import androidx.customview.widget.ViewDragHelper;

public class DrawerDragCallback {
    public ViewDragHelper dragHelper;
    public int gravity;
    public DrawerHost drawerLayout;
}
