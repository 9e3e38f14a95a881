// Stand-in for the IronSource SDK's native ad data (not served).
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
