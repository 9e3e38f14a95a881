// Stand-in for a protobuf-lite message builder (obfuscated library internal).
package com.google.protobuf;

public class b0_2 {
}
