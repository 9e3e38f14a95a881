// Stand-in for AndroidX Lifecycle 2.6's SavedStateHandle: its saved-state provider.
package androidx.lifecycle;

import android.os.Bundle;

public class q0_2 {
    public Provider e = Bundle::new;

    public interface Provider {
        Bundle a();
    }
}
