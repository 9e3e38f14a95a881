// Stand-in for DivKit interpolator mapping (library internal).
package divanim;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import divmodel.AnimationInterpolator;

/**
 * Every interpolator maps to linear here, ignoring its value.
 */
public class AnimationInterpolators {
    public static TimeInterpolator toInterpolator(AnimationInterpolator interpolator) {
        return new LinearInterpolator();
    }
}
