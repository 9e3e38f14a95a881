/*
 * Serves two roles, chosen by what owner holds. As a RadioByCallback it opens RadioByActivity for
 * a tapped radio item. As an AppLovin MAX listener it clears the loading flag of an AppOpenManager
 * and records its load time. Each method casts owner to the type its own role needs, so owner must
 * match the role in which the listener is called.
 */
package app.ads2;

import android.content.Intent;

import app.online.tanzania.radio1.R;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.protobuf.x0_2;

import app.home2.RadioContext;
import interfaces.RadioByCallback;
import model.RadioItem;
import lantevik.landalia.activity.RadioByActivity;

public final class AppLovinAdListener implements MaxAdListener, RadioByCallback {

    // A RadioContext for item clicks, an AppOpenManager for ad callbacks
    public final Object owner;

    public AppLovinAdListener(Object owner) {
        this.owner = owner;
    }

    /**
     * positionIs indexes self.items, and that item's id and name travel as extras; the type
     * parameter is not used, and the banner string resource is sent in its place.
     */
    @Override
    public void onItemClick(int positionIs, String type) {
        RadioContext self = (RadioContext) owner;
        Intent intent = new Intent(self.context, RadioByActivity.class);
        intent.putExtra("type", self.context.getString(R.string.banner));
        intent.putExtra("id", ((RadioItem) self.items.get(positionIs)).id);
        intent.putExtra("name", ((RadioItem) self.items.get(positionIs)).name);
        self.context.startActivity(intent);
    }

    /**
     * Clearing loading lets loadAd2 start again later; loadAd2 kept appLovinAd when it started the
     * request, and isAdAvailable asks that object whether it is ready.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        ((AppOpenManager) owner).loading = false;
        ((AppOpenManager) owner).loadTime = x0_2.f();
    }

    /**
     * Only loading is reset, so a later loadAd2 call can try again.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ((AppOpenManager) owner).loading = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

}
