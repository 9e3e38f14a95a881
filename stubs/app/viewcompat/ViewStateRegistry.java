// Stand-in for androidx.core ViewCompat's accessibility registry (obfuscated alias).
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewStateRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
