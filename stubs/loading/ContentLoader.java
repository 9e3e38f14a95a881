// Stand-in for a library content loader (library internal).
package loading;

import results.ResultCallback;

public interface ContentLoader {
    void load(Object key, ResultCallback callback);
}
