// Stand-in for a library change listener.
package events;

import android.view.View;

public interface ChangeListener {
    void onChange(ChangeEvent event, View view, boolean fromUser);
}
