// Stand-in for the Fyber (Inneractive) ad SDK: unit display types.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
