// Stand-in for AndroidX Lifecycle 2.6's SavedStateHandlesVM: the handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class w0_2 extends ViewModel {
    public final LinkedHashMap<String, Object> b = new LinkedHashMap<>();
}
