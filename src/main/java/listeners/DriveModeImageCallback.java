/*
 * Receives Picasso bitmap results for the drive mode screen. With mode 0, a loaded bitmap is
 * blurred into the activity's background, and a failed load shows a default drawable. Any other
 * mode ignores failures and hands the bitmap to an asynchronous Palette build, whose result goes
 * to an EventRouter that wraps this callback.
 */
package listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.nemosofts.view.BlurImage;

import app.online.tanzania.radio1.R;

import app.radio.core.EventRouter;

import lantevik.landalia.activity.DriveModeActivity;

import androidx.palette.graphics.Palette;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class DriveModeImageCallback implements Target {

    public final int mode;
    public final DriveModeActivity activity;

    public DriveModeImageCallback(DriveModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        switch (mode) {
            case 0:
                this.activity.backgroundImage.setImageResource(R.drawable.material_design_default);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        switch (mode) {
            case 0:
                try {
                    // The blur amount comes from the drive mode settings and is 5 when none has
                    // been saved.
                    int blurAmount = ((SharedPreferences) this.activity.sharedPref.sharedPreferences).getInt("blur_amount_drive", 5);
                    this.activity.backgroundImage.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                Palette.Builder asyncTaskLoaderUtils = new Palette.Builder(bitmap);
                asyncTaskLoaderUtils.generate(new EventRouter(
                        this, 17
                ));
        }
    }

    /**
     * Nothing is shown while loading; the current image stays until a result arrives.
     */
    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
