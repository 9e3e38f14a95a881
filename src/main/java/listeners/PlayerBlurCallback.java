/*
 * Picasso target for the player screen. A loaded bitmap is blurred by the stored "blur_amount"
 * setting (default 50), put into bt_blur_pause, and the iv_bg_blur view is made visible. A failed
 * load shows a fixed drawable and hides that view.
 */
package listeners;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.view.BlurImage;

import app.online.tanzania.radio1.R;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class PlayerBlurCallback implements Target {

    public final NSoftsPlayerActivity activity;
    public final ImageView bt_blur_pause;

    public PlayerBlurCallback(NSoftsPlayerActivity activity, ImageView bt_blur_pause) {
        this.activity = activity;
        this.bt_blur_pause = bt_blur_pause;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            int blurAmount = ((SharedPreferences) activity.prefsManager.sharedPreferences).getInt("blur_amount", 50);
            // Small blur amounts are raised to a radius of 5
            if (blurAmount >= 0 && blurAmount < 6) {
                bt_blur_pause.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0F, 5));
            } else {
                bt_blur_pause.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0F, blurAmount));
            }
            activity.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        bt_blur_pause.setImageResource(R.drawable.shadow_up_now_play);
        activity.findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
