// Stand-in for the Vungle SDK cookie model (obfuscated).
package com.vungle.warren.model;

import java.util.HashMap;

public class o_2 {
    public final String id;
    public final HashMap<String, Object> values = new HashMap<>();

    public o_2(String id) {
        this.id = id;
    }

    public void d(Object value, String key) {
        values.put(key, value);
    }
}
