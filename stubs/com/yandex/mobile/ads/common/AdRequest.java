// Stand-in for the Yandex Mobile Ads AdRequest (not served): an empty request.
package com.yandex.mobile.ads.common;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
