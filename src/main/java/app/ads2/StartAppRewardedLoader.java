/*
 * Loads a StartApp rewarded video into a new StartAppAd held in a static field that all instances
 * share; the load result is ignored.
 */
package app.ads2;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

public final class StartAppRewardedLoader {

    public static StartAppAd rewardedAd = null;
    public final Context context;

    public StartAppRewardedLoader(Context context) {
        this.context = context;
    }

    public void loadRewardedAd() {
        // Each call replaces the previous ad object, even one that is still loading.
        rewardedAd = new StartAppAd(context);
        rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppNoOpListener());
    }
}
