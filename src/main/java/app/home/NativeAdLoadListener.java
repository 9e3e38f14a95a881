/*
 * Receives Wortise GoogleNativeAd callbacks for one podcast row's ad slot. When an ad loads,
 * onNativeLoaded inflates the AdMob native layout through the PodcastsAdapter's context, which
 * must be an Activity, has PodcastsAdapter.bindAdmobAd fill it, and swaps it into the row's
 * adContainer, which it then makes visible. The holder must be a PodcastViewHolder. Clicks,
 * impressions and load failures are ignored, so a failed slot stays as it was.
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

public final class NativeAdLoadListener implements GoogleNativeAd.Listener {

    public final RecyclerView.ViewHolder holder;
    public final PodcastsAdapter binder;

    public NativeAdLoadListener(PodcastsAdapter binder, RecyclerView.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) ((Activity) binder.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        PodcastsAdapter.bindAdmobAd(nativeAd, adView);
        ((PodcastViewHolder) holder).adContainer.removeAllViews();
        ((PodcastViewHolder) holder).adContainer.addView(adView);
        ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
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
