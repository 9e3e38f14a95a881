// Stand-in for an ad SDK's signal collection.
package collect;

import java.util.HashMap;

public class SignalCollection {
    public HashMap signals = new HashMap();
    public Object error;
}
