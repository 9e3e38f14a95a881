// Stand-in for kotlin.jvm.JvmClassMappingKt (library internal).
package typemap;

import types.TypeKey;

public class TypeMapping {
    public static Class<?> toJavaClass(TypeKey key) {
        return Object.class;
    }
}
