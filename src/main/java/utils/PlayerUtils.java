/*
 * Stateless arithmetic between millisecond positions, 0 to 100 seek progress and clock strings.
 */
package utils;

import java.util.Locale;

/**
 * Converts player positions (milliseconds) into seek bar progress (0..100) and display times.
 */
public final class PlayerUtils {

    public static int getProgress(long position, long totalDuration) {
        // A duration of zero or less yields 0 instead of dividing by zero.
        if (totalDuration <= 0) {
            return 0;
        }
        // For example, 45000 of 180000 ms gives 25.
        return (int) (position * 100L / totalDuration);
    }

    public static long getSeekPosition(int progress, long totalDuration) {
        // Multiplies before dividing, so progress 25 of 180000 gives 45000.
        return totalDuration * progress / 100L;
    }

    public static String formatTime(long millis, long totalDuration) {
        if (millis < 0) {
            millis = 0;
        }
        long seconds = millis / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        seconds = seconds % 60L;
        // Hours appear when the time or the total reaches an hour, so 3599000 ms of a 3600000
        // total reads 0:59:59.
        if (hours > 0 || totalDuration >= 3600000L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
