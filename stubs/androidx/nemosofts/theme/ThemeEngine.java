// Stand-in for the nemosofts ThemeEngine: dark mode flag and theme page kept in shared preferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public Boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(boolean isThemeMode) {
        prefs.edit().putBoolean("theme_mode", isThemeMode).apply();
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }
}
