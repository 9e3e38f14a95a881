// Stand-in for an obfuscated merged runnable (ExoPlayer DRM session-acquired forwarder).
package com.applovin.mediation.nativeAds.adPlacer;

public class a_2 implements Runnable {
    public a_2(Object router, Object pair, int state, int kind) {
    }

    @Override
    public void run() {
    }
}
