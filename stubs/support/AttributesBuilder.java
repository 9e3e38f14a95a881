// Stand-in for the gRPC Attributes.Builder (library internal).
package support;

import java.util.HashMap;

public class AttributesBuilder {
    private final HashMap<Object, Object> values = new HashMap<>();

    /**
     * Drops the given attributes; the gRPC builder starts from their entries.
     */
    public AttributesBuilder(Object attributes) {
    }

    public AttributesBuilder set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object build() {
        return new HashMap<>(values);
    }
}
