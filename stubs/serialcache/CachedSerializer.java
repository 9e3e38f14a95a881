// Stand-in for a kotlinx.serialization cached serializer (library internal).
package serialcache;

import serial.Serializer;

public class CachedSerializer {
    public Serializer serializer;
}
