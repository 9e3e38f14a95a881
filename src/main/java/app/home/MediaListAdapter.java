/*
 * Serves one of two lists, chosen by which constructor is used: notifications with a trailing
 * progress footer, or recordings with play and stop controls. The mode field set there drives
 * every override, so item count, view types, holder creation and binding all branch on it.
 * Recording mode builds an ExoPlayer into the static o1_2.c, and binding reads that player to
 * decide whether a row shows its play or its stop button. Row and button clicks go to separate
 * listener objects that receive this adapter, the position or the holder.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.google.android.play.core.assetpacks.o1_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.RecorderActivity;
import app.radio.listeners.ButtonClickListener;
import listeners.RowClickListener;
import playback.PlayerListener;
import helpers.AdConfigHelper;
import prefs.SharedPref;
import views.BundleFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import config.AppConfig;
import models.NotificationItem;
import models.RecordingItem;
import app.radio.bridge.TypedDelegate;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Raw list holding NotificationItem entries in mode 0 and RecordingItem entries in mode 1;
     * binding casts each element to the type its mode expects.
     */
    public final List items;
    /**
     * Typed Object because it holds an AdConfigHelper in mode 0 but the passed TypedDelegate in
     * mode 1, so readers must cast by mode.
     */
    public final Object primaryHelper;
    /**
     * Also depends on mode: a SharedPref in mode 0, an o1_2 instance in mode 1.
     */
    public final Object secondaryHelper;
    // 0: notifications, 1: recordings
    public final int mode;


    public MediaListAdapter(NotificationActivity activity, ArrayList items) {
        mode = 0;
        this.items = items;
        this.context = activity;
        this.primaryHelper = new AdConfigHelper(activity);
        this.secondaryHelper = new SharedPref(activity);
    }

    public MediaListAdapter(RecorderActivity activity, ArrayList items, TypedDelegate delegate) {
        mode = 1;
        this.items = items;
        this.context = activity;
        this.primaryHelper = delegate;
        this.secondaryHelper = new o1_2(activity, 1);

        // Each recorder adapter assigns a fresh player to this static field, which binding then
        // checks for playback state.
        o1_2.c = new ExoPlayer.Builder(activity).build();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        // The false argument keeps the player from managing audio focus itself.
        o1_2.c.setAudioAttributes(audioAttributes, false);
        o1_2.c.addListener(new PlayerListener(this, 1));
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0 -> {
                // One extra row past the list holds the progress footer, so an empty list still
                // yields one row.
                return items.size() + 1;
            }
            default -> {
                return items.size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return switch (mode) {
            case 0 -> position;
            default -> position;
        };
    }

    @Override
    public int getItemViewType(int position) {
        return switch (mode) {
            // The footer at index items.size() gets type 0 and every notification gets type 1; for
            // 3 items, positions 0 to 2 are type 1 and position 3 is type 0.
            case 0 -> position == items.size() ? 0 : 1;
            default -> super.getItemViewType(position);
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0 -> {
                if (holder instanceof NotificationViewHolder) {
                    ((NotificationViewHolder) holder).titleText.setText(((NotificationItem) items.get(position)).title);
                    ((NotificationViewHolder) holder).noteText.setText(((NotificationItem) items.get(position)).message);
                    ((NotificationViewHolder) holder).dateText.setText(((NotificationItem) items.get(position)).date);
                    ((NotificationViewHolder) holder).dateText.setText(((NotificationItem) items.get(position)).date);

                    ((NotificationViewHolder) holder).closeLayout.setOnClickListener(
                            new NotificationCloseListener(MediaListAdapter.this, position, holder)
                    );
                } else if (getItemCount() == 1) {
                    // Reached for the footer holder; the spinner is hidden only when the list is
                    // empty, so it stays visible while notifications are present.
                    ProgressItemHolder.progressBarThree.setVisibility(View.GONE);
                }
            }
            default -> {
                RecorderViewHolder viewHolder = (RecorderViewHolder) holder;

                RecordingItem recordingItem = (RecordingItem) items.get(position);
                viewHolder.nameText.setText(recordingItem.name.replace(".mp3", ""));
                viewHolder.dateText.setText(recordingItem.date);

                // The size is shown in the largest binary unit it reaches, with two decimals:
                // 2621440 bytes is at least 1048576 but under 1073741824, so 2621440/1048576 gives
                // "2.50 Mb".
                NumberFormat nf = new DecimalFormat("0.00");
                String fileSize = "";
                float fl = recordingItem.size;
                if (fl < 1048576F) {
                    fl = fl / 1024;
                    fileSize = nf.format(fl) + " Kb";
                } else if (fl < 1073741824F) {
                    fl = fl / 1048576;
                    fileSize = nf.format(fl) + " Mb";
                } else if (fl < 1099511627776F) {
                    fl = fl / 1073741824;
                    fileSize = nf.format(fl) + " Gb";
                }
                viewHolder.sizeText.setText(fileSize);

                viewHolder.stopButton.setOnClickListener(new ButtonClickListener(viewHolder, 16));

                viewHolder.playButton.setOnClickListener(
                        new PlayClickListener(MediaListAdapter.this, recordingItem, position,
                                recordingItem.url, viewHolder)
                );

                // Stop shows only when the shared player is playing, AppConfig.recorderPosition is
                // not past this holder's absolute position, and the recording at that index in
                // AppConfig.recorderList has this row's id; every other row shows play.
                boolean play = o1_2.c != null && o1_2.c.isPlaying();
                if (play && AppConfig.recorderPosition <= viewHolder.getAbsoluteAdapterPosition()
                        && ((RecordingItem) AppConfig.recorderList.get(AppConfig.recorderPosition)).id
                        .equals(((RecordingItem) items.get(position)).id)) {
                    viewHolder.playButton.setVisibility(View.GONE);
                    viewHolder.stopButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.stopButton.setVisibility(View.GONE);
                    viewHolder.playButton.setVisibility(View.VISIBLE);
                }


                viewHolder.itemLayout.setOnClickListener(new RowClickListener(1, this,
                        viewHolder, recordingItem));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0 -> {
                if (viewType == 1) {
                    // Notification rows use view type 1; the only other type returned in this
                    // mode, 0, is the footer and inflates the progress row.
                    View mainView = BundleFactory.inflate(parent, R.layout.row_notification, parent, false);
                    return new NotificationViewHolder(mainView);
                } else {
                    View mainView = BundleFactory.inflate(parent, R.layout.row_progressbar, parent, false);

                    ProgressItemHolder progressItemHolder = new ProgressItemHolder(mainView);
                    // The bar is kept in a static field, so the most recently created footer is
                    // the one onBindViewHolder hides.
                    ProgressItemHolder.progressBarThree = mainView.findViewById(R.id.progressBar);

                    return progressItemHolder;
                }
            }
            default -> {
                // Recording mode has one row layout and ignores viewType.
                View mainView = BundleFactory.inflate(parent, R.layout.row_recorder, parent, false);
                return new RecorderViewHolder(mainView);
            }
        }
    }
}
