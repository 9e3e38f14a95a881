/*
 * Reads the device's API level once, when the class initialises.
 */
package crypto;

import android.os.Build;

public final class SdkInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
