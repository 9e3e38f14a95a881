// Stand-in for the Fyber (Inneractive) ad SDK: ad content (obfuscated name).
package com.fyber.inneractive.sdk.c;

public class f_2 {
    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }

    public boolean isFullscreenAd() {
        return false;
    }
}
