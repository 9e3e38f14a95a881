/*
 * Requests an AdMob interstitial for non-personalized ads, and InterstitialLoadCallback delivers
 * the result into the static field that every instance shares.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AppConfig;

public final class InterstitialLoader {

    /**
     * Starts as null; InterstitialLoadCallback fills it when a load succeeds.
     */
    public static InterstitialAd interstitialAd = null;
    public final Context context;

    public InterstitialLoader(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {

        // Request non-personalized ads
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // Each call starts a new request, and its callback overwrites the shared field on success.
        InterstitialAd.load(context, AppConfig.admobInterstitialId, adRequest, new InterstitialLoadCallback());
    }
}
