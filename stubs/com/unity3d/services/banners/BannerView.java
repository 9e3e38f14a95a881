// Stand-in for the Unity Ads BannerView (not served): a load answers no fill, so the view stays empty.
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }

    public static void a(BannerView view) {
    }
}
