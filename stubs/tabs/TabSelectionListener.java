// Stand-in for a tab layout library's tab-selected listener.
package tabs;

public interface TabSelectionListener {
    void onTabSelect(TabEntry tab);

    void onTabReselect(TabEntry tab);
}
