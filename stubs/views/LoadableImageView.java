// Stand-in for a DivKit image view with a pending load (library internal).
package views;

import android.content.Context;
import android.widget.ImageView;

import java.util.concurrent.Future;

import viewcontract.ImageTarget;

public class LoadableImageView extends ImageView implements ImageTarget {
    public Future<?> loadingTask;

    public LoadableImageView(Context context) {
        super(context);
    }
}
