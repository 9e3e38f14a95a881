// Stand-in for the FIAM layout binding wrapper (library internal).
package binding;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Map;

public interface BindingWrapper {
    ViewTreeObserver.OnGlobalLayoutListener inflate(Map<Object, Object> listeners, View.OnClickListener dismissListener);

    ImageView imageView();
}
