// Stand-in for an obfuscated Vungle SDK cache manager (library internal).
package com.vungle.warren;

import java.util.concurrent.atomic.AtomicReference;

public class y0_2 {
    public AtomicReference<Object> c = new AtomicReference<>();
}
