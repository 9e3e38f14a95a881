// Stand-in for a Yandex ads (ExoPlayer fork) ExoMediaDrm (not served): the provider interface c_2.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public class m_2 {
    public interface c_2 {
        m_2 a(UUID uuid);
    }
}
