// Stand-in for the Vungle SDK's load operation (obfuscated internal).
package com.vungle.warren;

public class n_2 {
    public Object a;
}
