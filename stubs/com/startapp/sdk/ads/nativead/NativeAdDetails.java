// Stand-in for the StartApp SDK's NativeAdDetails (not served): one native ad; none is ever delivered here.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public interface NativeAdDetails {

    String getTitle();

    String getDescription();

    Bitmap getImageBitmap();

    boolean isApp();

    void registerViewForInteraction(View view);
}
