// Stand-in for Google Mobile Ads' SignalCallbacks: bidding-signal result callback.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onFailure(AdError adError);
}
