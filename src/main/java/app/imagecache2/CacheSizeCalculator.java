/*
 * Collects the context, its ActivityManager and a CallbackHub built from the display metrics, plus
 * a memory-cache scale. The scale starts at 4 below Android O and at 1 from O onward. On API 26 or
 * later, a low-RAM device sets it to 0.
 */
package app.imagecache2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class CacheSizeCalculator
{

    public static final int LOW_RAM_SDK_LEVEL_FACTOR = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;


    public final Context context;
    public final ActivityManager activityManager;
    public final CallbackHub memoryCache;

    public float memoryCacheScale = LOW_RAM_SDK_LEVEL_FACTOR;


    public CacheSizeCalculator(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
        this.activityManager = activityManager;
        this.memoryCache = new CallbackHub(context.getResources().getDisplayMetrics(), 0);
        // The SDK check guards isLowRamDevice so older devices keep the default factor.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice())
            this.memoryCacheScale = 0.0F;
    }
}
