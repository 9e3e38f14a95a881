package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded AppLovin native ad into the ad container of its row. kind names the holder: 1
 * category grid slot, 2 podcast row, 3 album/list slot, 4 vertical radio row.
 */
public final class MaxAdListener2 extends MaxNativeAdListener {

    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public MaxAdListener2(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        ViewGroup container;
        switch (kind) {
            case 1: container = ((NativeAdViewHolder) holder).container; break;
            case 2: container = ((PodcastViewHolder) holder).adContainer; break;
            case 3: container = ((NativeAdViewHolder2) holder).adContainer; break;
            default: container = ((VerticalRadioHolder) holder).adContainer; break;
        }
        container.removeAllViews();
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
    }
}
