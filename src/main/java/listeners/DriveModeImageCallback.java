package listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.nemosofts.view.BlurImage;

import app.online.tanzania.radio1.R;

import app.radio.core.BlurCallback;

import lantevik.landalia.activity.DriveModeActivity;

import o2.BlurTask;

import zi.DriveModeCallback;

/**
 * Mode 0 blurs the loaded bitmap into the drive mode background. Other modes pass the bitmap to
 * BlurTask.
 */
public final class DriveModeImageCallback implements DriveModeCallback {

    public final int mode;
    public final DriveModeActivity activity;

    public DriveModeImageCallback(DriveModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed() {
        // Only mode 0 shows a fallback drawable when loading fails.
        switch (mode) {
            case 0:
                this.activity.backgroundImage.setImageResource(R.drawable.material_design_default);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        switch (mode) {
            case 0:
                try {
                    // The blur radius comes from preferences and defaults to 5 when never set.
                    int blurAmount = ((SharedPreferences) this.activity.sharedPref.sharedPreferences).getInt("blur_amount_drive", 5);
                    this.activity.backgroundImage.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, blurAmount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                BlurTask asyncTaskLoaderUtils = new BlurTask(bitmap);
                asyncTaskLoaderUtils.generate(new BlurCallback(
                        this, 17
                ));
        }
    }
}
