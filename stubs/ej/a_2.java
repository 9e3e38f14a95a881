// Stand-in for an obfuscated ad cache (library internal): the map b.
package ej;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public Map<Object, Object> b = new HashMap<>();
}
