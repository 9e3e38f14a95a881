// Stand-in for an accessibility view command (library internal).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
