// Stand-in for an SDK/library internal (com.applovin.adview.AppLovinFullscreenActivity, not served): the deferred call only.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity target) {
    }
}
