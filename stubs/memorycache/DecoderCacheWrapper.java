// Stand-in for an ad SDK's decoder memory-cache holder.
package memorycache;

public class DecoderCacheWrapper {
    public Object cache;
}
