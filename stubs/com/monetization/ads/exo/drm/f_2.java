// Stand-in for the Yandex SDK's bundled DRM session internal (obfuscated, not served).
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void c(a_2 target, f_2 session, Exception error) {
        }
    }
}
