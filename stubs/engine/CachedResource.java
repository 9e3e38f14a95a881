// Stand-in for Glide's engine Resource (called members only).
package engine;

public interface CachedResource {
    int getSize();
}
