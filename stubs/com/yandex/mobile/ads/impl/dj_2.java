// Stand-in for Yandex Mobile Ads SDK internal: called members only.
package com.yandex.mobile.ads.impl;

public class dj_2 {
    public interface a_2 {
        void a(long a, long b, long c);
    }
}
