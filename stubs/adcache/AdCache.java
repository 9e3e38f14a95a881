// Stand-in for ad SDK loaded-ad cache: called members only.
package adcache;

import java.util.HashMap;

public class AdCache {
    public final HashMap<Object, Object> loadedAds = new HashMap<>();
    public final HashMap<Object, Object> ads = loadedAds;
}
