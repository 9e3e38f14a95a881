// Stand-in for a kotlinx.serialization type key (library internal).
package serialcache;

import reflection.TypeRef;

public class TypeKey {
    public final TypeRef type;

    public TypeKey(TypeRef type) {
        this.type = type;
    }
}
