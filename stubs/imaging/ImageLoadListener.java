// Stand-in for the FIAM Glide error listener (library internal).
package imaging;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * Both arguments are ignored here; the FIAM listener keeps them to report load failures.
     */
    public ImageLoadListener(Object message, Object callbacks) {
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
