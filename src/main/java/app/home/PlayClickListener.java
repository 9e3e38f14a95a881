package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.online.tanzania.radio1.R;
import app.radio.bridge.TypedDelegate;
import app.radio.core.EventRouter;

import callback.RecorderCallback;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListIterator;
import collect.FixedMap;

import com.google.android.play.core.assetpacks.o1_2;

import config.AppConfig;

import drm.DrmManager;

import extract.DefaultExtractors;

import item.ItemRecording;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.ClipBuilder;
import media.ClipSettings;
import media.DrmBuilder;
import media.DrmConfig;
import media.LiveSettings;
import media.LocalConfig;
import media.MediaEntry;
import media.MediaInfo;
import media.RequestInfo;
import media.StreamPlayer;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;

import platform.AndroidSdkInfo;
import platform.StateChecks;

import policy.LoadErrorPolicy;

import session.AppLovinLoadListener;

import source.StreamSourceFactory;

import stream.ProgressiveStream;

/**
 * Copies the activity's recordings into the shared recorder list, stops service playback, then
 * plays this recording's URL.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final MediaListAdapter host;
    public final int position;
    public final String streamUrl;
    public final RecordingHolder holder;

    public PlayClickListener(MediaListAdapter host, ItemRecording mediaBean, int position, String streamUrl, RecordingHolder holder) {
        this.host = host;
        this.position = position;
        this.streamUrl = streamUrl;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MediaListAdapter host = this.host;
        TypedDelegate delegate = (TypedDelegate) host.primaryHelper;
        delegate.getClass();
        ArrayList recorderList = AppConfig.recorderList;
        // Cleared before refilling so the list mirrors the activity's recordings exactly;
        // recorderPosition indexes into it.
        recorderList.clear();
        RecorderCallback callback = (RecorderCallback) delegate.target;
        recorderList.addAll(((RecorderActivity) callback.activity).recordings);
        AppConfig.recorderPosition = this.position;
        RecorderActivity activity = (RecorderActivity) callback.activity;
        // Rows redraw against the new recorderPosition.
        activity.adapter.notifyDataSetChanged();
        StreamPlayer exoPlayer = PlayerService.player;
        // The service player is stopped first so that two players never sound at once.
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            Context applicationContext = activity.getApplicationContext();
            Intent stopIntent = new Intent(applicationContext, PlayerService.class);
            stopIntent.setAction("action.ACTION_STOP");
            activity.startService(stopIntent);
        }
        Context context = ((o1_2) host.secondaryHelper).b;
        String userAgent = AndroidSdkInfo.getUserAgent(context, "vendor_rc");

        // Build a progressive source for the recording's URL and play it
        StreamSourceFactory cacheDataSourceFactory = new StreamSourceFactory(context, userAgent);

        DefaultExtractors defaultAllocator = new DefaultExtractors();
        EventRouter createFromParameters = new EventRouter(defaultAllocator, 26);

        Object lock = new Object();
        LoadErrorPolicy defaultLoadErrorHandlingPolicy = new LoadErrorPolicy();

        Uri uri = Uri.parse(streamUrl);
        MediaEntry emptyEntry = MediaEntry.EMPTY;
        ClipBuilder clipBuilder = new ClipBuilder();
        DrmBuilder drmBuilder = new DrmBuilder();
        drmBuilder.requestHeaders = FixedMap.EMPTY;
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        ArrayFixedList emptyList = ArrayFixedList.EMPTY;
        drmBuilder.keySetIds = emptyList;
        List list = Collections.emptyList();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        // A license URI needs a DRM uuid; the check throws otherwise.
        StateChecks.checkState(drmBuilder.licenseUri == null || drmBuilder.uuid != null);
        com.google.android.exoplayer2.drm.b_2 b_2 = null;
        LocalConfig localConfiguration;
        if (uri != null) {
            localConfiguration = new LocalConfig(uri, null, drmBuilder.uuid != null ? new DrmConfig(drmBuilder) : null, null, list, null, emptyList);
        } else {
            localConfiguration = null;
        }
        ClipSettings clipSettings = new ClipSettings(clipBuilder);
        LiveSettings liveSettings = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                -3.4028235E38F);
        MediaInfo mediaInfo = MediaInfo.EMPTY;
        MediaEntry mediaItem = new MediaEntry("", clipSettings, localConfiguration, liveSettings, mediaInfo, requestInfo);
        // localConfiguration is null only when uri is null, and then these calls throw a
        // NullPointerException.
        localConfiguration.getClass();
        mediaItem.localConfig.getClass();
        DrmConfig drmConfiguration = mediaItem.localConfig.drmConfig;

        DrmManager drmManager;
        // A real DRM manager is built only when a DRM config exists and the SDK is 18 or above;
        // otherwise UNSUPPORTED is used.
        if (drmConfiguration != null && AndroidSdkInfo.sdkVersion >= 18) {
            synchronized (lock) {
                if (!AndroidSdkInfo.areEqual(drmConfiguration, null)) {
                    b_2 = AppLovinLoadListener.createDrmManager(drmConfiguration);
                }
                b_2.getClass();
                drmManager = b_2;
            }
        } else {
            drmManager = DrmManager.UNSUPPORTED;
        }

        ProgressiveStream mediaSource = new ProgressiveStream(mediaItem, cacheDataSourceFactory, createFromParameters, drmManager, defaultLoadErrorHandlingPolicy, 1048576);

        StreamPlayer exoPlayerFromBuilder = o1_2.c;
        // Must run on the player's thread before its sources are replaced.
        exoPlayerFromBuilder.verifyThread();
        exoPlayerFromBuilder.setSources(Collections.singletonList(mediaSource));
        o1_2.c.prepare();

        // Playback starts as soon as preparation allows.
        o1_2.c.setPlayWhenReady(true);

        // Swaps the controls: pause is shown and play is hidden.
        holder.pauseButton.setImageResource(R.drawable.ic_pause);
        ImageView playButton = holder.playButton;
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.GONE);
        holder.pauseButton.setVisibility(View.VISIBLE);
    }
}
