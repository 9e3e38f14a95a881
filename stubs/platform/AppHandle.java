// Stand-in for the FirebaseApp handle (library internal).
package platform;

import android.content.Context;

public class AppHandle {
    public Context context;

    public void ensureActive() {
    }
}
