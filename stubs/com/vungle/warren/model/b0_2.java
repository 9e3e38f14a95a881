// Stand-in for the Vungle SDK's session event model (obfuscated internal).
package com.vungle.warren.model;

public class b0_2 {
    public Object a;
    public Object c;
}
