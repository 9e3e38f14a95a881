// Stand-in for appcompat's ToolbarActionBar menu callback internals (newer appcompat than served): fields read by a library branch.
package androidx.appcompat.app;

import android.view.Window;

public class t0_2 {
    public Decor a;
    public Window.Callback b;

    public static class Decor {
        public Bar a;
    }

    public static class Bar {
        public boolean p() {
            return false;
        }
    }
}
