// Stand-in for AppCompat MenuBuilder: called members only.
package menus;

public abstract class MenuModel implements android.view.Menu {
}
