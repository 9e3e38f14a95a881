// Stand-in for DivKit's obfuscated overflow-menu holder: its menu data.
package menus;

public class MenuHolder {
    public Object menuData;
}
