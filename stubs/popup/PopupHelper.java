// Stand-in for appcompat's obfuscated MenuPopupHelper: showing state, anchor and show.
package popup;

import android.view.View;

public class PopupHelper {
    public View anchor;

    public boolean isShowing() {
        return false;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
