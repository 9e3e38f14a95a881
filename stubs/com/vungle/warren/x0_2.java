// Stand-in for the Vungle SDK's settings (obfuscated internal).
package com.vungle.warren;

public class x0_2 {
    public Object a;
}
