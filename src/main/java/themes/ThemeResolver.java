package themes;

import java.util.Locale;

/**
 * Maps the stored now-playing screen setting (prefs "now_playing_theme", default "Normal") to the
 * theme type the player layouts use: 0 normal, 1 circle, 2 flat, 3 blur, 4 full blur, 5 corner, 6 corner
 * bottom (the seven screens of NowPlayingPagerAdapter, in its order).
 */
public final class ThemeResolver {

    public static final String[] THEMES = {"Normal", "Circle", "Flat", "Blur", "Full Blur", "Corner", "Corner Bottom"};

    public static int getThemeType(String setting) {
        for (int i = 0; i < THEMES.length; i++) {
            if (THEMES[i].toLowerCase(Locale.ROOT).equals(String.valueOf(setting).toLowerCase(Locale.ROOT))) {
                return i;
            }
        }
        return 0;
    }
}
