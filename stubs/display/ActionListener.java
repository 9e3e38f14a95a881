// Stand-in for the FIAM action click listener (library internal).
package display;

import android.app.Activity;
import android.view.View;

import model.MessageAction;

public class ActionListener implements View.OnClickListener {
    public ActionListener(MessageDisplay display, MessageAction action, Activity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
