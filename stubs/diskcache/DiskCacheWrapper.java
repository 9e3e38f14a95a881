// Stand-in for an ad SDK's disk-cache holder.
package diskcache;

public class DiskCacheWrapper {
    public Object cache;

    public void put(byte[] data, Object key) {
    }
}
