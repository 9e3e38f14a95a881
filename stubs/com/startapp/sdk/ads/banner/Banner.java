// Stand-in for the StartApp SDK's Banner (not served): a load answers no fill, so the view stays empty.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {

    public Banner(Activity activity) {
        super(activity);
    }

    public void loadAd(int width, int height) {
    }
}
