// Stand-in for the Yandex Mobile Ads BannerAdView (not served): a load answers no fill, so the view stays empty.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize size) {
    }

    public void loadAd(AdRequest request) {
    }
}
