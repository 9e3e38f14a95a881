// Stand-in for the Vungle SDK's play manager (obfuscated internal).
package com.vungle.warren;

import com.vungle.warren.model.Advertisement;

public class k1_2 {
    public AdConfig h;
    public Renderer g_3;
    public String c;
    public PlayAdCallback f;

    public static class Renderer {
        public void v(Advertisement advertisement, String placementId, int kind) {
        }
    }
}
