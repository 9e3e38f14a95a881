// Stand-in for DivKit's obfuscated overflow-menu item click handler: constructor only.
package menuactions;

public class MenuItemClickHandler {
    public MenuItemClickHandler(Object hostView, menuitems.MenuItemModel item, dn.h_2 resolver, Object actionHandler, int order) {
    }
}
