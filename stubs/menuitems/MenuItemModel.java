// Stand-in for DivKit's obfuscated overflow-menu item: its text expression.
package menuitems;

public class MenuItemModel {
    public Text text = new Text();

    public static class Text {
        public Object evaluate(dn.h_2 resolver) {
            return null;
        }
    }
}
