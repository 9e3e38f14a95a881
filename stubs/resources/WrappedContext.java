// Stand-in for a library context wrapper exposing its base Resources.
package resources;

import android.content.res.Resources;

public class WrappedContext {
    public Resources resources;

    public static Resources superResources(WrappedContext context) {
        return context.resources;
    }
}
