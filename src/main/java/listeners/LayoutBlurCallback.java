package listeners;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import app.radio.core.EventRouter;
import zi.e0_2;

/**
 * Index 0 hands the bitmap to o2.d_2 with this callback in the EventRouter. Any other index passes
 * the layout instead, which must then be a RelativeLayout.
 */
public final class LayoutBlurCallback implements e0_2 {

    public final int index;
    public final KeyEvent.Callback layout;

    public LayoutBlurCallback(KeyEvent.Callback layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void b(Bitmap bitmap) {
        switch (index) {
            case 0:
                try {
                    new o2.d_2(bitmap).b(new EventRouter(this, 20));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    o2.d_2 paletteBuilder = new o2.d_2(bitmap);
                    // Any other layout type throws here, and the exception is only logged.
                    RelativeLayout layout = (RelativeLayout) this.layout;
                    paletteBuilder.b(new EventRouter(layout, 21));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void a() {
        // Nothing to do when loading fails
    }
}
