// Stand-in for a DivKit tabs binder (library internal).
package tabbinding;

import androidx.viewpager2.widget.ViewPager2;

public class TabsController {
    public ActionBinding actionBinding;
    public ViewPager2 viewPager;

    public static class ActionBinding {
        public Context context;
        public Binder actionBinder;
    }

    public static class Context {
        public Object divView;
        public Object resolver;
    }

    public static class Binder {
        public void c(Object divView, Object resolver, Object action, String reason, Object extra, Object handler) {
        }
    }
}
