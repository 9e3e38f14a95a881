// Stand-in for a kotlinx.serialization parametrized cache (library internal).
package serialcache;

import java.util.ArrayList;

import reflection.ClassRef;

public interface ParametrizedSerializerCache {
    Object get(ClassRef key, ArrayList<?> types);
}
