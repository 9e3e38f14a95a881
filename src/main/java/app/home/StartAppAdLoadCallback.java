/*
 * Listens for one StartApp native ad load for a row. When ads arrive it inflates the StartApp
 * native layout, binds the first ad with RadioListAdapter.bindStartAppAd and makes that layout the
 * only visible child of the holder's ad container.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/**
 * Puts the first StartApp native ad of a load into its row's ad container. kind names the
 * holder: 1 category grid slot (NativeAdViewHolder), 2 album/list slot (NativeAdViewHolder2).
 */
public final class StartAppAdLoadCallback implements AdEventListener {

    public final RecyclerView.Adapter adapter;
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public StartAppAdLoadCallback(RecyclerView.Adapter adapter, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();
        // A load that returns no ads leaves the container as it was.
        if (ads.isEmpty()) {
            return;
        }
        // The holder's own context is used for inflation, so no context needs to be passed in.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_native_ad_startapp, null);
        RadioListAdapter.bindStartAppAd(ads.get(0), layout);
        // Any kind other than 1 is taken as NativeAdViewHolder2; if the holder is of another type
        // the cast throws.
        ViewGroup container = kind == 1 ? ((NativeAdViewHolder) holder).container : ((NativeAdViewHolder2) holder).adContainer;
        // Clearing first keeps a recycled holder from showing two ads at once.
        container.removeAllViews();
        container.addView(layout);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
