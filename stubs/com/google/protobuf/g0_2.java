// Stand-in for protobuf's Internal.EnumLiteMap (obfuscated internal, protobuf-lite is not served).
package com.google.protobuf;

public interface g0_2 {
    Object b(Object number);
}
