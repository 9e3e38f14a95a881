// Stand-in for the Yandex Mobile Ads AdError (not served): why an ad could not show; never delivered here (loads answer no fill).
package com.yandex.mobile.ads.common;

public class AdError {
}
