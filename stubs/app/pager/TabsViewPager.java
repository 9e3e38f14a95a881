// Stand-in for a DivKit internal (DivKit is not served): tabs view pager.
package app.pager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class TabsViewPager extends ViewPager {
    public TabsViewPager(Context context) {
        super(context);
    }
}
