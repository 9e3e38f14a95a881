// Stand-in for a Yandex ads (ExoPlayer fork) DRM internal (not served): no effect.
package com.monetization.ads.exo.drm;

public class v_2 {
    public static void a() {
    }
}
