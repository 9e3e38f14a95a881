// Stand-in for an ad SDK's loaded-ad holder (a show answers at once).
package ads;

import android.app.Activity;

public class AdHolder {
    public Ad ad;

    public static class Ad {
        public void show(Activity activity) {
        }
    }
}
