// Stand-in for a tab layout library's tab entry.
package tabs;

public class TabEntry {
    public int position;
}
