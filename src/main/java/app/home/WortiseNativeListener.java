/*
 * Handles Wortise native ad events for one row holder of RadioListAdapter, and only a loaded ad
 * does anything. On load it inflates the AdMob native layout, fills it through
 * RadioListAdapter.bindAdmobAd and puts it in the holder's ad container. Clicks, impressions and
 * load failures are ignored, so a failed load leaves the container as it was.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

/**
 * Puts a Wortise (Google) native ad into an ad row of the vertical radio list.
 */
public final class WortiseNativeListener implements GoogleNativeAd.Listener {

    public final RadioListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public WortiseNativeListener(RadioListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        // Inflated without a parent, so the view gets its layout params only when it is added to
        // adContainer below.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(adapter.context).inflate(R.layout.layout_native_ad_admob, null);
        RadioListAdapter.bindAdmobAd(nativeAd, adView);
        // The holder must be a VerticalRadioHolder; any other holder type throws
        // ClassCastException here.
        VerticalRadioHolder slot = (VerticalRadioHolder) holder;
        // Clearing first means a rebound or reused row shows only the newest ad, not two stacked
        // ads.
        slot.adContainer.removeAllViews();
        slot.adContainer.addView(adView);
        slot.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError error) {
    }
}
