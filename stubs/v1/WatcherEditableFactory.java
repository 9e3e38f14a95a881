// Stand-in for AndroidX EmojiEditableFactory: called members only.
package v1;

import android.text.Editable;

public class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> watcherClass;
}
