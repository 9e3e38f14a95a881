/*
 * Accepts StartApp load events and does nothing with either outcome; StartAppRewardedLoader passes
 * it when loading.
 */
package app.ads2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppNoOpListener implements AdEventListener {

    
    @Override
    public void onReceiveAd(Ad ad) {

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
