// Stand-in for the nemosofts PlayPauseView: a play/pause button that switches its icon.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PlayPauseView extends ImageView {
    private boolean isPlay = true;

    public PlayPauseView(Context context) {
        super(context);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void change(boolean isPlay) {
        this.isPlay = isPlay;
        setImageResource(isPlay ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    public boolean isPlay() {
        return isPlay;
    }
}
