// Stand-in for the Vungle SDK's ad loader (obfuscated internal).
package com.vungle.warren;

public class o_2 {
    public void q(com.vungle.warren.error.VungleException error, Object request, Object extra) {
    }
}
