/*
 * Looks up the six views of one recording row once, when the holder is created, so binding code
 * can set the name, date and size and swap the play and stop icons without repeating findViewById.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

/**
 * Row holder for row_recorder. playButton and stopButton swap while this recording plays.
 */
public final class RecorderViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout itemLayout;
    public final ImageView playButton;
    public final ImageView stopButton;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView sizeText;

    public RecorderViewHolder(View itemView) {
        super(itemView);
        // Each lookup yields null if its id is missing from the inflated layout, and the field
        // stays null for the holder's life.
        itemLayout = itemView.findViewById(R.id.rl_recorder);
        playButton = itemView.findViewById(R.id.iv_recorder_play);
        stopButton = itemView.findViewById(R.id.iv_recorder_stop);
        nameText = itemView.findViewById(R.id.tv_recorder_name);
        dateText = itemView.findViewById(R.id.tv_recorder_date);
        sizeText = itemView.findViewById(R.id.tv_recorder_size);
    }
}
