// Stand-in for appcompat's AppCompatDelegateImpl internals (obfuscated, newer appcompat than served): fields and hooks library branches read.
package androidx.appcompat.app;

import android.content.Context;
import android.view.Window;

public class k0_2 {
    public ActionBar q;
    public Window n;
    public Context m;

    public Context z() {
        return m;
    }

    public void D() {
    }

    public void s(Object menu) {
    }
}
