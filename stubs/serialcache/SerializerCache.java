// Stand-in for a kotlinx.serialization serializer cache (library internal).
package serialcache;

import serial.Serializer;
import types.TypeKey;

public interface SerializerCache {
    Serializer invoke(TypeKey typeKey);
}
