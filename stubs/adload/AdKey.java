// Stand-in for ad SDK cache key: called members only.
package adload;

public class AdKey {
    public Object id;
}
