// Stand-in for the Yandex Mobile Ads AdRequestConfiguration (not served): the ad unit of a request.
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {

    public final String adUnitId;

    AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Builder {

        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
