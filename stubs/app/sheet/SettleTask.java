// Stand-in for the BottomSheetBehavior settle runnable (library internal).
package app.sheet;

public class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void repost(int targetState) {
    }
}
