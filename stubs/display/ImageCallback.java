// Stand-in for the FIAM image load target (library internal).
package display;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageCallback extends CustomTarget<Drawable> {
    public ImageView imageView;

    public ImageCallback(MessageDisplay display, Object binding, Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
    }

    public void proceed() {
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (imageView != null) {
            imageView.setImageDrawable(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
