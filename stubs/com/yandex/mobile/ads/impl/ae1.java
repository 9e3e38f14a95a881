// Stand-in for Yandex Mobile Ads SDK internal: called members only.
package com.yandex.mobile.ads.impl;

public class ae1 {
    public interface b_2 {
        void a(ae1 value, int i);
    }
}
