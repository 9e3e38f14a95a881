// Stand-in for DrawerLayout.LayoutParams (package-private peeking flag, library internal).
package app.drawer;

public class DrawerLayoutParams extends android.view.ViewGroup.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
