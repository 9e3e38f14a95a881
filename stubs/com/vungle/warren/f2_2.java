// Stand-in for an obfuscated Vungle SDK web bridge (library internal).
package com.vungle.warren;

import bridge.BridgeSink;

public class f2_2 implements BridgeSink {
    public void b(Object message) {
    }
}
