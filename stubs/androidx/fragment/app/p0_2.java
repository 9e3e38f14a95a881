// Stand-in for fragment's menu provider internal (obfuscated): forwards prepare-menu to its host.
package androidx.fragment.app;

import android.view.Menu;

public class p0_2 implements viewcompat.MenuSupplier {
    public p0_2 a;

    public void s(Menu menu) {
    }
}
