// Stand-in for an ad SDK render callback (library internal).
package adrender;

import android.view.View;

public interface RenderCallback {
    void onRenderSuccess(View view, RenderResult result);

    void onRenderFailed(int code);
}
