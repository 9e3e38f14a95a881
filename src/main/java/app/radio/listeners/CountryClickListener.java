/*
 * Click and native-ad callbacks for SearchCountriesFragment. An item click either asks the
 * fragment's helper for an interstitial, or opens RadioByActivity for the country at that
 * position. Each loaded native ad is appended to the fragment's nativeAds list. The adapter
 * receives the list through addAds only once adLoader reports that it is no longer loading, so it
 * gets the batch in a single call.
 */
package app.radio.listeners;

import android.content.Intent;

import app.home.CategoryListener;
import app.online.tanzania.radio1.R;

import interfaces.RadioByCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import models.CountryItem;

import lantevik.landalia.activity.RadioByActivity;

public final class CountryClickListener implements RadioByCallback, CategoryListener, NativeAd.OnNativeAdLoadedListener {

    public final SearchCountriesFragment fragment;

    public CountryClickListener(SearchCountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.helper.showInterAd(position, "");
    }

    @Override
    public void onItemClick(int position, String type) {
        SearchCountriesFragment host = fragment;
        // A null entry at this position in the adapter's list opens nothing.
        if ((CountryItem) host.adapter.items.get(position) != null) {
            Intent intent = new Intent(host.requireActivity(), RadioByActivity.class);
            intent.putExtra("type", host.requireActivity().getString(R.string.countries ));
            intent.putExtra("id", ((CountryItem) host.items.get(position)).id );
            intent.putExtra("name", ((CountryItem) host.items.get(position)).name );
            host.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SearchCountriesFragment host = fragment;
        try {
            // While more ads are still arriving, each one is only collected. The ad that arrives
            // after loading ends triggers addAds with the whole list.
            if (host.adLoader.isLoading()){
                host.nativeAds.add(nativeAd);
            } else {
                host.nativeAds.add(nativeAd);
                if (host.adapter!=null) {
                    host.adapter.addAds(host.nativeAds);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
