// Stand-in for AppBarLayout's private insets state (lastInsets, statusBarForeground, topInset): called members only.
package coordinator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class InsetsAppBar extends LinearLayout {
    public Object i;
    public Drawable w;
    public int topInset;

    public InsetsAppBar(Context context) {
        super(context);
    }
}
