// Stand-in for an ad SDK's bitmap memory-cache holder.
package memorycache;

public class BitmapCacheWrapper {
    public Object cache;

    public void put(byte[] data, Object key) {
    }

    public BitmapCacheWrapper() {
    }

    public BitmapCacheWrapper(BitmapCacheWrapper inner) {
        this.cache = inner;
    }
}
