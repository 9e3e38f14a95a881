// Stand-in for Glide's Engine as a removal listener with its resource recycler (called members only).
package engine;

import app.imagecache2.RemovalListener;

public class ResourceEngine implements RemovalListener {
    public final Recycler recycler = new Recycler();

    public static class Recycler {
        public void recycle(CachedResource resource, boolean forceNextFrame) {
        }
    }
}
