// Stand-in for appcompat ActionMenuView's internal fields (no public accessor in the served appcompat).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView_2 {
    public r_2 C;
    public MenuBuilder.Callback x;
    public n_2 v;
}
