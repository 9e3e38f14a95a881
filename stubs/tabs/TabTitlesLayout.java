// Stand-in for a DivKit tab titles layout (library internal).
package tabs;

import java.util.List;

public class TabTitlesLayout {
    public Object tabListener;
    public List<Object> tabItems;
}
