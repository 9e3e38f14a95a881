// Stand-in for the Material DrawableContainer-like drawable (library internal).
package app.drawable;

public class ContainerDrawable {
    public void refresh(boolean force) {
    }

    public void invalidateSelf() {
    }
}
