// Stand-in for the nemosofts EnchantedViewPager (not served): a plain ViewPager; b and c are its scale/alpha page-effect flags, kept but unused.
package androidx.nemosofts.view.enchanted;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EnchantedViewPager extends ViewPager {

    public boolean b;
    public boolean c;

    public EnchantedViewPager(Context context) {
        super(context);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
