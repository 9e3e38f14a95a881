// Stand-in for a DivKit transition target resolver (library internal).
package divviews;

import android.view.View;

public interface TargetResolver {
    View resolve(String id);
}
