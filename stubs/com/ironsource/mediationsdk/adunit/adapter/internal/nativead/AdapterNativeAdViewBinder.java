// Stand-in for the IronSource SDK's native ad view binder (not served).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
