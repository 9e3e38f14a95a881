// Stand-in for ExoPlayer's Util.SDK_INT holder (library internal, renamed): the device's API level.
package platform;

import android.os.Build;

public final class AndroidSdkInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidSdkInfo() {
    }
}
