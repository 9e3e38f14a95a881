// Stand-in for a Yandex ads (ExoPlayer fork) framework media DRM (not served): no DRM is available.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public class n_2 {
    public static m_2 d(UUID uuid) {
        return new m_2();
    }
}
