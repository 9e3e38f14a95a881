// Stand-in for AndroidX ViewCompat.performReceiveContent: called members only.
package content;

import android.view.View;

public final class ViewSupport {
    public static Object performReceiveContent(View view, Object payload) {
        return payload;
    }
}
