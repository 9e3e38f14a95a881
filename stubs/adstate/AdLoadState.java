// Stand-in for ad SDK pending load: called members only.
package adstate;

public class AdLoadState {
    public Object cache;
    public Object key;
    public Object ad;
}
