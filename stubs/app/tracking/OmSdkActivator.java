// Stand-in for the Vungle OM SDK activator (library internal).
package app.tracking;

import java.lang.ref.WeakReference;

public class OmSdkActivator {
    public WeakReference<Object> contextRef = new WeakReference<>(null);
}
