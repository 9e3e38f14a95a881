// Stand-in for DivKit NinePatchDrawable: called members only.
package nm;

import android.graphics.drawable.ColorDrawable;

public class NinePatchLayer extends ColorDrawable {
}
