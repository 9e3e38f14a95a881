// Stand-in for a DivKit obfuscated separator view: divider colour and orientation.
package sl;

public class w_2 {
    public void setDividerColor(int color) {
    }

    public void setHorizontal(boolean horizontal) {
    }
}
