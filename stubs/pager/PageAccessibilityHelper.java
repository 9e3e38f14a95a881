// Stand-in for the ViewPager2 accessibility provider (library internal).
package pager;

public class PageAccessibilityHelper {
    public Object viewPager;
}
