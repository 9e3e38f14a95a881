// Stand-in for AndroidX ViewCompat: called members only.
package insets;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<Object, Object> viewMap;
}
