// Stand-in for a protobuf-lite message base (obfuscated library internal): constructor only.
package com.google.protobuf;

public class z_2 {
    public z_2(b0_2 builder) {
    }
}
