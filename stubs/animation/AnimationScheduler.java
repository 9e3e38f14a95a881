// Stand-in for a library animation scheduler (library internal).
package animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationScheduler {
    public final List<Object> pending = new ArrayList<>();
}
