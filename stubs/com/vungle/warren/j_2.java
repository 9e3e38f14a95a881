// Stand-in for the Vungle SDK's load request (obfuscated internal).
package com.vungle.warren;

public class j_2 {
    public Object c;
    public Object d;
}
