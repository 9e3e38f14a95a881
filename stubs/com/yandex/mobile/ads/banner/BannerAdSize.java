// Stand-in for the Yandex Mobile Ads BannerAdSize (not served): a banner's size (called members only).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize();
    }
}
