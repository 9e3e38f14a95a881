// Stand-in for an ad SDK cache key (library internal).
package ads;

public class AdKey {
    public String id;
}
