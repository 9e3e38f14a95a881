// Stand-in for Google Mobile Ads AdLoader (loads nothing: no fill): called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public boolean isLoading() {
        return false;
    }

    public void loadAd(Object request) {
    }

    public void loadAds(Object request, int count) {
    }

    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(Object listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
