/*
 * Picasso image target that hands each loaded bitmap to an asynchronous Palette run, with an
 * EventRouter receiving the result; the index decides what that router is given, and failed loads
 * and placeholders are ignored.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.palette.graphics.Palette;

import app.radio.core.EventRouter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class LayoutBlurCallback implements Target {

    public final int index;
    public final KeyEvent.Callback layout;

    public LayoutBlurCallback(KeyEvent.Callback layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Index 0 gives the router this callback with code 20; any other index gives it the held
        // layout cast to RelativeLayout with code 21, so a layout of another type throws there and
        // the exception is printed.
        switch (index) {
            case 0:
                try {
                    new Palette.Builder(bitmap).generate(new EventRouter(this, 20));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
                    RelativeLayout layout = (RelativeLayout) this.layout;
                    paletteBuilder.generate(new EventRouter(layout, 21));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Nothing to do when loading fails
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
