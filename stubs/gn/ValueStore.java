// Stand-in for DivKit stored-value repository: called members only.
package gn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueStore {
    public final Map<Object, Object> cache = new HashMap<>();
    public Storage storage;

    public static List<StorageError> collectErrors(List<?> errors) {
        return new ArrayList<>();
    }

    public static class Storage {
        public Object table;
    }
}
