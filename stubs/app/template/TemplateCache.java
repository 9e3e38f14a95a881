// Stand-in for the Pangle SDK's template memory cache (an LRU cache).
package app.template;

import android.util.LruCache;

public class TemplateCache extends LruCache<Object, Object> {
    public TemplateCache(int maxSize, int kind) {
        super(maxSize);
    }
}
