// Stand-in for an IronSource SDK native ad internal (obfuscated, not served).
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class o9_2 {
    public void G(AdapterNativeAdData adData, AdapterNativeAdViewBinder binder) {
    }
}
