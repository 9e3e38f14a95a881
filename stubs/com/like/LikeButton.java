// Stand-in for the LikeButton library's heart toggle (not served): an ImageView that flips its liked state on tap and tells the listener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeButton extends AppCompatImageView {

    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            liked = !liked;
            setSelected(liked);
            if (listener != null) {
                if (liked) {
                    listener.liked(this);
                } else {
                    listener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(Boolean liked) {
        this.liked = Boolean.TRUE.equals(liked);
        setSelected(this.liked);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }
}
