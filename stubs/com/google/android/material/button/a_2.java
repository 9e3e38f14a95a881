// Stand-in for an obfuscated Material internal interface implemented by a merged dispatcher (no members called).
package com.google.android.material.button;

public interface a_2 {
}
