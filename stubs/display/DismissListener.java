// Stand-in for the FIAM dismiss click listener (library internal).
package display;

import android.app.Activity;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public DismissListener(MessageDisplay display, Activity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
