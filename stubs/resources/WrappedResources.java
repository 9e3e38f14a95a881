// Stand-in for a library Resources wrapper.
package resources;

import android.content.res.Resources;

public class WrappedResources {
    public final Resources base;

    public WrappedResources(Resources base) {
        this.base = base;
    }
}
