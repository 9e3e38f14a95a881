// Stand-in for Gson's internal ObjectConstructor (obfuscated alias).
package com.google.gson.internal;

public interface l_2 {
    Object p();
}
