// Stand-in for AppCompat ScrollingTabContainerView/ViewPager callback (merged): called members only.
package androidx.appcompat.widget;

public interface a1_2 {
    void onStateChanged(int state);

    void onScrollOffset(int position, float offset);

    void onAnimationStep(int step);
}
