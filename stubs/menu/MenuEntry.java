// Stand-in for AppCompat MenuItemImpl: called members only.
package menu;

public class MenuEntry {
}
