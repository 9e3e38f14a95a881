// Stand-in for a disk-cache key of an image library (type only).
package cachekey;

public class CacheKey {
}
