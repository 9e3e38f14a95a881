// Stand-in for the AppLovin SDK's ad view controller (obfuscated internal).
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void n(a_2 controller, AppLovinAd ad) {
    }

    public static void a(a_2 controller, MotionEvent event) {
    }

    public static void t(a_2 controller, WebView view) {
    }
}
