// Stand-in for Firebase In-App Messaging TestDeviceHelper: called members only.
package inappmessaging;

import android.content.SharedPreferences;

public class TestDeviceHelper {
    public boolean isTestDevice;
    public boolean isFreshInstall;
    public int fetchCount;
    public Settings settings;

    public interface Settings {
        void putBoolean(String key, boolean value);
    }
}
