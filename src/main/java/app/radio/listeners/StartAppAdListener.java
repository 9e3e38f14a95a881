/*
 * Listens for StartApp native ad results. On success, it pushes the ads from its own
 * StartAppNativeAd into the adapter of the target screen. type decides the cast of target: 0 is
 * SearchRadioFragment, 1 PodcastsByActivity, 2 RadioByActivity, 4 CreditsFragment, 5
 * HomeSectionFragment, and 3 or any other value LatestFragment. A target that does not match its
 * type throws ClassCastException on receipt.
 */
package app.radio.listeners;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.landalia.home.CreditsFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;

import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

public final class StartAppAdListener implements AdEventListener {

    /**
     * Kept as Object and cast in onReceiveAd according to type.
     */
    public final Object target;
    /**
     * The ads are read from this stored object, not from the Ad passed to onReceiveAd.
     */
    public final StartAppNativeAd ad;

    public final int type;

    public StartAppAdListener(Object target,
                              StartAppNativeAd ad,
                              int type) {
        this.type = type;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Each branch first checks that the screen's adapter exists; if it does not, the loaded
        // ads are not stored anywhere.
        switch (this.type) {
            case 0:
                SearchRadioFragment f = (SearchRadioFragment) target;
                if (f.resultsListener != null) f.resultsListener.addStartAppAds(this.ad.getNativeAds());
                break;
            case 1:
                PodcastsByActivity activity = (PodcastsByActivity) target;
                if (activity.adapter != null) {
                    // This branch writes the adapter's list and flag directly instead of calling
                    // addStartAppAds as the other branches do.
                    activity.adapter.startAppAds.addAll(this.ad.getNativeAds());
                    activity.adapter.adsEnabled = true;
                }
                break;
            case 2:
                RadioByActivity act = (RadioByActivity) target;
                if (act.adapter != null) act.adapter.addStartAppAds(this.ad.getNativeAds());
                break;
            case 3:
                LatestFragment radioListFragment = (LatestFragment) target;
                if (radioListFragment.adapter != null) radioListFragment.adapter.addStartAppAds(this.ad.getNativeAds());
                break;
            case 4:
                CreditsFragment radioGridFragment = (CreditsFragment) target;
                if (radioGridFragment.adapter != null) radioGridFragment.adapter.addStartAppAds(this.ad.getNativeAds());
                break;
            case 5:
                HomeSectionFragment homeSectionFragment = (HomeSectionFragment) target;
                if (homeSectionFragment.adapter != null) homeSectionFragment.adapter.addStartAppAds(this.ad.getNativeAds());
                break;
            default:
                // Unknown type values fall back to the same LatestFragment handling as case 3.
                LatestFragment stationsFragment = (LatestFragment) target;
                if (stationsFragment.adapter != null) stationsFragment.adapter.addStartAppAds(this.ad.getNativeAds());
                break;
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ignoredAd) {
        // Do nothing
    }
}
