// Stand-in for Gson's EnumMap constructor (obfuscated internal).
package com.google.gson.internal;

import java.lang.reflect.Type;

public class e_2 implements l_2 {
    public e_2(Type type) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
