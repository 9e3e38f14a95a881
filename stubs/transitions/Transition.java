// Stand-in for the androidx Transition as DivKit uses it (library internal).
package transitions;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public class Transition {
    private long duration = -1;
    private long startDelay = -1;
    private TimeInterpolator interpolator;
    public final List<Object> targets = new ArrayList<>();

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Any kind of target goes into one untyped list, unlike androidx, which keeps views, ids,
     * names and classes apart.
     */
    public Transition addTarget(Object target) {
        targets.add(target);
        return this;
    }
}
