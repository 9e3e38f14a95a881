// Stand-in for a DivKit tab click listener (library internal).
package tabs;

public interface OnTabClickListener {
    void onTabClicked(Tab tab);
}
