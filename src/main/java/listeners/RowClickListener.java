package listeners;

import android.view.View;

import app.home.RecorderViewHolder;

/**
 * Tap on a list row. Kind 1: a recordings row plays its recording, as its play button does.
 */
public final class RowClickListener implements View.OnClickListener {

    public final int kind;
    public final Object adapter;
    public final Object holder;
    public final Object item;

    public RowClickListener(int kind, Object adapter, Object holder, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((RecorderViewHolder) holder).playButton.performClick();
        }
    }
}
