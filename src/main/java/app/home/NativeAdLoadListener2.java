/*
 * Receives the result of one Wortise native ad request for a single ad slot of NativeAdAdapter. On
 * success it inflates the AdMob ad layout through the adapter's context, which must be an
 * Activity, fills it with NativeAdAdapter.bindNativeAd and shows it in the holder captured when
 * the request started.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

public final class NativeAdLoadListener2 implements GoogleNativeAd.Listener {

    public final NativeAdAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public NativeAdLoadListener2(NativeAdAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        NativeAdAdapter.bindNativeAd(nativeAd, adView);

        NativeAdViewHolder2 adHolder = (NativeAdViewHolder2) holder;
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(adView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A failed load leaves the container as it was, and because the holder's adLoaded is already
     * set, the adapter does not request again.
     */
    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError adError) {
        // empty
    }

    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
        // empty
    }

    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
        // empty
    }
}
