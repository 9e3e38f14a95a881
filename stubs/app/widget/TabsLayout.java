// Stand-in for a DivKit internal (DivKit is not served): tabs layout.
package app.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class TabsLayout extends FrameLayout {
    public TabsAdapter divTabsAdapter;

    public TabsLayout(Context context) {
        super(context);
    }

    public static class TabsAdapter {
        public PagerController pagerController;
    }

    public static class PagerController {
        public app.pager.TabsViewPager pager;
    }
}
