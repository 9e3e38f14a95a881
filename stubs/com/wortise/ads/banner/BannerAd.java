// Stand-in for the Wortise SDK's BannerAd (not served): a load answers no fill, so the view stays empty.
package com.wortise.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
    }
}
