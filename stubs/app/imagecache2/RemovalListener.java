// Stand-in for Glide's MemoryCache.ResourceRemovedListener (type only).
package app.imagecache2;

public interface RemovalListener {
}
