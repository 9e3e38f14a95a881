/*
 * Starts playback of one recording when its row's play control is clicked. The click copies the
 * activity's recording list into the static AppConfig.recorderList, records this row's position,
 * and refreshes the activity's adapter. If PlayerService's player is playing, a stop intent is
 * sent to that service. A progressive media source is then built for streamUrl and handed to the
 * static ExoPlayer in o1_2.c. Finally the row's play button is hidden and its stop button is shown
 * with the pause icon.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.online.tanzania.radio1.R;
import app.radio.bridge.TypedDelegate;

import callback.RecorderCallback;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.play.core.assetpacks.o1_2;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

import models.RecordingItem;

import player.RadioPlayer;

public final class PlayClickListener implements View.OnClickListener {

    public final MediaListAdapter host;
    public final int position;
    public final String streamUrl;
    public final RecorderViewHolder holder;

    /**
     * Only host, position, streamUrl and holder are kept; the recording item itself is not stored.
     */
    public PlayClickListener(MediaListAdapter host, RecordingItem mediaBean, int position, String streamUrl, RecorderViewHolder holder) {
        this.host = host;
        this.position = position;
        this.streamUrl = streamUrl;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MediaListAdapter host = this.host;
        TypedDelegate delegate = (TypedDelegate) host.primaryHelper;
        // getClass() throws NullPointerException right here if primaryHelper is null, so nothing
        // shared is touched in that case.
        delegate.getClass();
        ArrayList recorderList = AppConfig.recorderList;
        // Clearing before addAll makes the shared list an exact copy of the activity's items
        // rather than an accumulation across clicks.
        recorderList.clear();
        RecorderCallback callback = (RecorderCallback) delegate.target;
        recorderList.addAll(((RecorderActivity) callback.activity).items);
        AppConfig.recorderPosition = this.position;
        RecorderActivity activity = (RecorderActivity) callback.activity;
        // Rebinding every row lets each row compare itself against the newly stored
        // recorderPosition.
        activity.adapter.notifyDataSetChanged();
        RadioPlayer exoPlayer = PlayerService.player;
        // The stop intent only goes out when the service's player exists and is playing, so a
        // recording started here does not overlap with that stream.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            Context applicationContext = activity.getApplicationContext();
            Intent stopIntent = new Intent(applicationContext, PlayerService.class);
            stopIntent.setAction("action.ACTION_STOP");
            activity.startService(stopIntent);
        }
        Context context = ((o1_2) host.secondaryHelper).b;
        String userAgent = Util.getUserAgent(context, "vendor_rc");

        // Build a progressive source for the recording's URL and play it
        DefaultDataSource.Factory cacheDataSourceFactory = new DefaultDataSource.Factory(context,
                new DefaultHttpDataSource.Factory().setUserAgent(userAgent));

        Uri uri = Uri.parse(streamUrl);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // The HTTP factory carries the "vendor_rc" user agent, and the DefaultDataSource wrapper
        // also lets non-HTTP URIs be read.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory,
                new DefaultExtractorsFactory()).createMediaSource(mediaItem);

        ExoPlayer exoPlayerFromBuilder = o1_2.c;
        // setMediaSources replaces whatever was queued, so only this recording is loaded.
        exoPlayerFromBuilder.setMediaSources(Collections.singletonList(mediaSource));
        // prepare must come before setPlayWhenReady(true) so the new source is loaded before
        // playback begins.
        o1_2.c.prepare();

        o1_2.c.setPlayWhenReady(true);

        holder.stopButton.setImageResource(R.drawable.ic_pause);
        ImageView playButton = holder.playButton;
        playButton.setImageResource(R.drawable.ic_play);
        // Showing only the stop button leaves a single visible control for the playing row.
        playButton.setVisibility(View.GONE);
        holder.stopButton.setVisibility(View.VISIBLE);
    }
}
