// Stand-in for an obfuscated list-dialog holder (library internal): the dialog with its list.
package listdialogs;

import android.widget.ListView;

public class DialogHolder {
    public ListDialog dialog = new ListDialog();

    public static class ListDialog {
        public ListView listView;

        public void show() {
        }
    }
}
