// Stand-in for the Unity Ads BannerView (not served).
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
    }
}
