// Stand-in for Start.io SDK internal: called members only.
package com.startapp.sdk.ads.splash;

public class i_2 {
    public void a() {
    }
}
