// Stand-in for the AppLovin MAX MaxAd (not served): a loaded ad; never delivered here (loads answer no fill).
package com.applovin.mediation;

public interface MaxAd {
}
