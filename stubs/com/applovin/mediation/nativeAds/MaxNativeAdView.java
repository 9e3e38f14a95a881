// Stand-in for the AppLovin MAX native ad view (not served): the deferred layout hooks.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void c(MaxNativeAdView view) {
    }

    public static void b(MaxNativeAd ad, android.view.View view) {
    }
}
