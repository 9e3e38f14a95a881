/*
 * Size-bounded cache of CachedResource values keyed by CacheKey. Each value is weighed by its own
 * reported size, and evicted or removed values go back to the engine held in owner.
 */
package app.imagecache2;

import cachekey.CacheKey;

import engine.CachedResource;
import engine.ResourceEngine;

import lru.SizeLimitedCache;

public final class BitmapLruCache extends SizeLimitedCache
{

    public RemovalListener owner;

    @Override
    public final int sizeOf(Object value)
    {
        // A null value still counts as 1, so it never weighs nothing against the limit.
        CachedResource resource = (CachedResource) value;
        if (resource == null)
            return 1;
        else
            return resource.getSize();
    }

    // Removed resources are handed back to the engine for recycling
    @Override
    public final void entryRemoved(Object key, Object value)
    {
        CacheKey removedKey = (CacheKey) key;
        CachedResource removed = (CachedResource) value;
        RemovalListener listener = this.owner;
        if (listener != null && removed != null)
        {
            // owner must actually be a ResourceEngine, or this cast throws; nothing is recycled
            // while owner is unset.
            ResourceEngine engine = (ResourceEngine) listener;
            engine.recycler.recycle(removed, true);
        }
    }

    public BitmapLruCache(long maxSize)
    {
        super(maxSize);
    }
}
