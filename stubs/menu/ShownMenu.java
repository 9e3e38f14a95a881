// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo: called members only.
package menu;

public class ShownMenu {
    public MenuModel menu;
}
