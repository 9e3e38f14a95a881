// Stand-in for a Glide-like delegating loader (library internal).
package loaders;

import cache.BoundedCache;
import loading.Loader;

public class DelegatingLoader implements Loader {
    public final BoundedCache cache;

    public DelegatingLoader(BoundedCache cache) {
        this.cache = cache;
    }
}
