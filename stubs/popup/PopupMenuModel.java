// Stand-in for appcompat's obfuscated MenuBuilder as DivKit fills it: items and addItem.
package popup;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuModel {
    public List items = new ArrayList();

    public Item addItem(int group, int id, int order, CharSequence title) {
        Item item = new Item();
        items.add(item);
        return item;
    }

    public static class Item {
        public Object clickHandler;
    }
}
