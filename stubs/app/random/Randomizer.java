// Stand-in for the Snowfall library's Randomizer: its Random and a ranged random int.
package app.random;

import java.util.Random;

public class Randomizer {
    public final Random random = new Random();

    // A value in [min, max]; with gaussian the values cluster around the middle.
    public int randomInt(int min, int max, boolean gaussian) {
        if (max <= min) {
            return min;
        }
        if (!gaussian) {
            return min + random.nextInt(max - min + 1);
        }
        double g = Math.max(-1.0, Math.min(1.0, random.nextGaussian() / 3.0));
        return (int) Math.round(min + (g + 1.0) / 2.0 * (max - min));
    }
}
