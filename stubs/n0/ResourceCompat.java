// Stand-in for AndroidX ResourcesCompat/ContextCompat.getDrawable: called members only.
package n0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
