// Stand-in for a library view that re-lays itself out.
package widget;

import android.content.Context;
import android.view.View;

public class LayoutAwareView extends View {
    public LayoutAwareView(Context context) {
        super(context);
    }
}
