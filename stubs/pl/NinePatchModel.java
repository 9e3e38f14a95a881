// Stand-in for DivKit nine-patch background model: called members only.
package pl;

import android.graphics.Rect;
import android.net.Uri;

public class NinePatchModel extends BackgroundModel {
    public final Uri imageUrl;

    public NinePatchModel(Uri imageUrl, Rect insets) {
        this.imageUrl = imageUrl;
    }
}
