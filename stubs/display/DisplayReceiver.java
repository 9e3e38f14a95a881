// Stand-in for display callback: called members only.
package display;

import android.view.Display;

public interface DisplayReceiver {
    void onDisplay(Display display);
}
