// Stand-in for an ad SDK load task (library internal).
package adloading;

public class AdLoadTask {
    public Object cache;
    public Object key;
    public Object ad;
}
