// Stand-in for a DivKit tab (library internal).
package tabs;

public class Tab {
    public int position;
}
