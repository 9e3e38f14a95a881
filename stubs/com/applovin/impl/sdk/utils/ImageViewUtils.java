// Stand-in for the AppLovin SDK's image view utility (not served).
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void b(ImageView view, Bitmap bitmap) {
    }
}
