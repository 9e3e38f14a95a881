// Stand-in for the AppLovin MAX banner MaxAdView: a load answers no fill, so the view stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
