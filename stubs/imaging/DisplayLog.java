// Stand-in for the FIAM display logging (library internal).
package imaging;

import android.util.Log;

public class DisplayLog {
    public static void debug(String message) {
        Log.d("FIAM.Display", message);
    }

    public static void info(String message) {
        Log.i("FIAM.Display", message);
    }
}
