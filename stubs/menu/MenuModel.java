// Stand-in for AppCompat MenuBuilder: called members only.
package menu;

public class MenuModel {
}
