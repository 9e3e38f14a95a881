// Stand-in for a DivKit tab selection listener (library internal).
package tabs;

public interface OnTabSelectedListener {
    void onTabSelected(Tab tab);
}
