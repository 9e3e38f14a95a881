// Stand-in for a Yandex ads (ExoPlayer fork) DRM session reference (not served).
package com.monetization.ads.exo.drm.g;

public interface b_2 {
    void release();
}
