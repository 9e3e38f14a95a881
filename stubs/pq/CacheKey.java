// Stand-in for cache key: called members only.
package pq;

public class CacheKey {
}
