/*
 * Keeps one instance with its RadioPlayer and ExoPlayer in static fields, so screens and
 * EqualizerActivity reach them without binding; onDestroy clears them only if this instance is
 * still the current one. Commands arrive as started-service intents, media-session callbacks and
 * notification buttons, which go either as broadcasts to a receiver or as a toggle intent to this
 * service. Player callbacks feed postState, which posts sticky events and redraws the
 * notification. The notification goes foreground on play and is later updated in place, with its
 * texts and artwork read from the TypedDelegate adapter.
 */
package lantevik.landalia.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import org.greenrobot.eventbus.EventBus;

import app.online.tanzania.radio1.R;

import app.radio.bridge.TypedDelegate;
import app.task.BackgroundTask;

import config.AppConfig;

import listeners.PhoneStateReceiver;
import listeners.PlayerAudioFocusListener;
import listeners.PlayerBroadcastReceiver;

import media.BufferEvent;

import models.CategoryItem;
import models.RadioStation;

import player.RadioPlayer;

/**
 * Plays AppConfig.playlist through player.RadioPlayer. Actions: action.ACTION_PLAY (plays
 * playlist[playPos]), action.ACTION_TOGGLE, action.ACTION_NEXT, action.ACTION_PREVIOUS,
 * action.ACTION_STOP. Posts sticky events for the screens: the playing RadioStation, BufferEvent
 * ("buffer" = buffering state, "play" = play state) and CategoryItem("", "", "") when the play state
 * changes. Shows a media notification with a media session; pauses on audio focus loss,
 * headphones unplugged (PlayerBroadcastReceiver 0) and phone calls (PhoneStateReceiver).
 */
public class PlayerService extends Service implements Player.Listener {

    /**
     * DriveModeActivity sends these action strings literally, so they must stay the same on both
     * sides.
     */
    public static final String ACTION_PLAY = "action.ACTION_PLAY";
    public static final String ACTION_TOGGLE = "action.ACTION_TOGGLE";
    public static final String ACTION_NEXT = "action.ACTION_NEXT";
    public static final String ACTION_PREVIOUS = "action.ACTION_PREVIOUS";
    public static final String ACTION_STOP = "action.ACTION_STOP";
    public static final String CHANNEL_ID = "media_playback_channel";
    /**
     * One fixed id, so startForeground, notify and cancel all address the same notification.
     */
    public static final int NOTIFICATION_ID = 101;

    public static PlayerService instance;
    public static RadioPlayer player;
    /**
     * The RadioPlayer's own ExoPlayer, cached for direct queries such as the item count and the
     * audio session id.
     */
    public static ExoPlayer exoPlayer;

    // Artwork of the station playing (set by BackgroundTask), and the notification manager once a
    // notification was shown.
    public Bitmap artwork;
    public i6.b_2 bitmapCallback;
    public NotificationManager loader;
    public HistoryHelper historyHelper;

    // Title, text, artwork and tap intent of the notification (the dispatcher's adapter branches).
    public TypedDelegate descriptionAdapter;
    public MediaSession mediaSession;
    public AudioManager audioManager;
    public PlayerAudioFocusListener focusListener;
    public PlayerBroadcastReceiver noisyReceiver;
    public PlayerBroadcastReceiver actionReceiver;
    public PhoneStateReceiver phoneReceiver;

    public static PlayerService getInstance() {
        return instance;
    }

    public static boolean isServiceRunning() {
        return instance != null;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static long getTotalDuration() {
        // Returns 0 without a player; for a live stream ExoPlayer can report an unknown duration
        // instead of a length.
        return exoPlayer != null ? exoPlayer.getDuration() : 0;
    }

    public static void pauseMediaPlayer() {
        if (exoPlayer != null) {
            // Pausing through playWhenReady keeps the loaded items, so a later togglePlay resumes
            // rather than taking the play() path.
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable: clients control it only through start intents and the static fields.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        player = new RadioPlayer(this, this);
        exoPlayer = player.exoPlayer;
        historyHelper = new HistoryHelper(this);
        descriptionAdapter = new TypedDelegate(this, 0);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        focusListener = new PlayerAudioFocusListener(this);

        mediaSession = new MediaSession(this, "PlayerService");
        // Hardware and system controls: play goes through togglePlay, so a loaded item resumes
        // instead of restarting, and stop passes no intent.
        mediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                togglePlay();
            }

            @Override
            public void onPause() {
                pauseMediaPlayer();
            }

            @Override
            public void onSkipToNext() {
                playNext();
            }

            @Override
            public void onSkipToPrevious() {
                playPrevious();
            }

            @Override
            public void onStop() {
                handleStop(null);
            }
        });
        // The session has to be active to receive media button events.
        mediaSession.setActive(true);

        noisyReceiver = new PlayerBroadcastReceiver(this, 0);
        // Fires when output is about to move to the speaker, for example when headphones are
        // unplugged.
        register(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        actionReceiver = new PlayerBroadcastReceiver(this, 1);
        IntentFilter actions = new IntentFilter();
        // The same action strings broadcast() puts on the notification's previous, next, stop and
        // delete intents.
        actions.addAction("com.google.android.exoplayer.next");
        actions.addAction("com.google.android.exoplayer.prev");
        actions.addAction("com.google.android.exoplayer.stop");
        register(actionReceiver, actions);
        phoneReceiver = new PhoneStateReceiver();
        register(phoneReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

        // Channels exist from API 26; IMPORTANCE_LOW shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        // API 33 added the export flag for runtime receivers; NOT_EXPORTED limits them to this
        // app's own broadcasts, which broadcast() sends through setPackage.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an action outside the five is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_PLAY:
                    play();
                    break;
                case ACTION_TOGGLE:
                    togglePlay();
                    break;
                case ACTION_NEXT:
                    playNext();
                    break;
                case ACTION_PREVIOUS:
                    playPrevious();
                    break;
                case ACTION_STOP:
                    handleStop(intent);
                    break;
                default:
                    break;
            }
        }
        // The system does not recreate the service after killing it; it returns only with a new
        // command.
        return START_NOT_STICKY;
    }

    // Plays AppConfig.playlist[playPos]; podcast lists (key "podcasts...") play as podcasts.
    public void play() {
        // An empty list or a playPos outside 0..size-1 makes this a no-op, so no event or
        // notification is posted.
        if (AppConfig.playlist.isEmpty() || AppConfig.playPos < 0 || AppConfig.playPos >= AppConfig.playlist.size()) {
            return;
        }
        // Any addedFrom starting with "podcasts" marks podcast playback; everything else counts as
        // radio.
        AppConfig.isRadio = !AppConfig.addedFrom.startsWith("podcasts");
        AppConfig.isPlayed = true;
        requestFocus();
        RadioStation station = AppConfig.playlist.get(AppConfig.playPos);
        // Cleared so the notification never shows the previous station's picture while the new one
        // is loading.
        artwork = null;
        player.play(AppConfig.playlist, AppConfig.playPos, AppConfig.addedFrom);
        // Sticky, so screens that register later, like DriveModeActivity in onStart, still get the
        // current station.
        EventBus.getDefault().postSticky(station);
        new BackgroundTask(this, 2).execute();
        // A null setting counts as off.
        if (Boolean.TRUE.equals(AppConfig.isHistoryEnabled)) {
            historyHelper.add(station.id);
        }
        // showNotification runs before postState, so loader is already set and postState's
        // updateNotification redraws the new notification.
        showNotification();
        postState();
    }

    public void togglePlay() {
        // With nothing loaded there is nothing to toggle, so playlist[playPos] is started instead.
        if (player.isIdle() && exoPlayer.getMediaItemCount() == 0) {
            play();
            return;
        }
        // Focus is only requested when going from paused to playing.
        if (!exoPlayer.getPlayWhenReady()) {
            requestFocus();
        }
        player.toggle();
    }

    public void playNext() {
        // Skips are ignored until an item has been loaded.
        if (exoPlayer.getMediaItemCount() == 0) {
            return;
        }
        requestFocus();
        player.next();
    }

    public void playPrevious() {
        if (exoPlayer.getMediaItemCount() == 0) {
            return;
        }
        requestFocus();
        player.previous();
    }

    // Stops playback, removes the notification and ends the service (intent may be null).
    public void handleStop(Intent intent) {
        // Order: stop playback, give up focus, leave the foreground with its notification, cancel
        // any notification posted by notify, then end the service.
        player.stop();
        AppConfig.isPlayed = false;
        audioManager.abandonAudioFocus(focusListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        // loader is null when no notification was ever shown; resetting it stops
        // updateNotification from reposting after the stop.
        if (loader != null) {
            loader.cancel(NOTIFICATION_ID);
            loader = null;
        }
        // stopSelf leads to onDestroy, which releases the player and clears the static fields.
        stopSelf();
    }

    private void requestFocus() {
        // Uses the older stream-based form, matching abandonAudioFocus with the same listener.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        postState();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        postState();
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // The adapter's title branch moves AppConfig.playPos to the player's item and posts it.
        updateNotification();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Errors are only logged; postState then publishes whatever state the player is in.
        error.printStackTrace();
        postState();
    }

    // Buffering and play state for the player screens, the "playing changed" event for the lists.
    public void postState() {
        // A subscriber such as DriveModeActivity uses "buffer" for its spinner and "play" to
        // choose the pause or play icon.
        EventBus.getDefault().postSticky(new BufferEvent("buffer", exoPlayer.getPlaybackState() == Player.STATE_BUFFERING));
        EventBus.getDefault().postSticky(new BufferEvent("play", player.isPlaying()));
        // An empty CategoryItem is only a signal; its fields carry nothing.
        EventBus.getDefault().postSticky(new CategoryItem("", "", ""));
        updateNotification();
    }

    public void showNotification() {
        Notification notification = buildNotification();
        if (notification == null) {
            return;
        }
        // Once set, loader marks that a notification exists; updateNotification and handleStop
        // depend on it.
        loader = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Foreground status ties the notification to the service and keeps playback running
            // when no screen is open.
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            // Not allowed from the background (API 31+): the notification alone is shown.
            e.printStackTrace();
            loader.notify(NOTIFICATION_ID, notification);
        }
    }

    public void updateNotification() {
        if (loader == null) {
            return;
        }
        Notification notification = buildNotification();
        if (notification != null) {
            loader.notify(NOTIFICATION_ID, notification);
        }
    }

    public Notification buildNotification() {
        // Without a playlist or loaded items there is nothing to show; callers then skip posting.
        if (AppConfig.playlist.isEmpty() || exoPlayer.getMediaItemCount() == 0) {
            return null;
        }
        CharSequence title;
        CharSequence text;
        try {
            // If the adapter throws, no notification is built instead of the failure reaching the
            // caller.
            title = descriptionAdapter.selectStation(exoPlayer);
            text = descriptionAdapter.getCurrentTitle(exoPlayer);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Bitmap largeIcon = descriptionAdapter.getCurrentArtwork(exoPlayer, null);
        boolean playing = player.isPlaying();

        MediaMetadata.Builder metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, String.valueOf(title))
                .putString(MediaMetadata.METADATA_KEY_ARTIST, String.valueOf(text));
        if (largeIcon != null) {
            metadata.putBitmap(MediaMetadata.METADATA_KEY_ART, largeIcon);
        }
        // The session's metadata and state are refreshed on every build, so system controls match
        // each notification.
        mediaSession.setMetadata(metadata.build());
        mediaSession.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_STOP)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                        exoPlayer.getCurrentPosition(), 1f)
                .build());

        // The channel constructor is needed from API 26.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        // setOngoing(playing) blocks swiping while playing; when paused, a swipe fires the delete
        // intent, the same stop broadcast. The compact view shows actions 0 to 2: previous,
        // play/pause and next.
        builder.setSmallIcon(R.drawable.ic_play)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(largeIcon)
                .setContentIntent(descriptionAdapter.buildNotificationIntent())
                .setDeleteIntent(broadcast("com.google.android.exoplayer.stop", 3))
                .setOngoing(playing)
                .setShowWhen(false)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(R.drawable.ic_previous, "Previous", broadcast("com.google.android.exoplayer.prev", 1))
                .addAction(playing ? R.drawable.ic_pause : R.drawable.ic_play, playing ? "Pause" : "Play", toggleIntent())
                .addAction(R.drawable.ic_next, "Next", broadcast("com.google.android.exoplayer.next", 2))
                .addAction(R.drawable.ic_close, "Stop", broadcast("com.google.android.exoplayer.stop", 3))
                .setStyle(new Notification.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        return builder.build();
    }

    private PendingIntent broadcast(String action, int requestCode) {
        // setPackage keeps the broadcast inside this app, matching the non-exported receiver.
        Intent intent = new Intent(action).setPackage(getPackageName());
        // The stop button and the delete intent share code 3 and the same action, so both resolve
        // to one PendingIntent.
        return PendingIntent.getBroadcast(this, requestCode, intent, immutable());
    }

    private PendingIntent toggleIntent() {
        Intent intent = new Intent(this, PlayerService.class).setAction(ACTION_TOGGLE);
        // The toggle goes straight to this service as ACTION_TOGGLE, not through the receiver;
        // code 4 keeps it apart from the broadcast codes.
        return PendingIntent.getService(this, 4, intent, immutable());
    }

    private static int immutable() {
        // FLAG_IMMUTABLE exists from API 23; before that only FLAG_UPDATE_CURRENT is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    @Override
    public void onDestroy() {
        // The three unregisters share one try, so an exception is logged and the rest of onDestroy
        // still runs.
        try {
            unregisterReceiver(noisyReceiver);
            unregisterReceiver(actionReceiver);
            unregisterReceiver(phoneReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        audioManager.abandonAudioFocus(focusListener);
        mediaSession.setActive(false);
        mediaSession.release();
        player.release();
        // The static fields are only cleared while this is still the registered instance, so a
        // newer instance keeps its own.
        if (instance == this) {
            instance = null;
            player = null;
            exoPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Recently played station ids, newest first (at most 20), kept in the app's preferences.
     */
    public static final class HistoryHelper {

        public final SharedPreferences preferences;

        public HistoryHelper(Context context) {
            preferences = context.getSharedPreferences("recent_radios", Context.MODE_PRIVATE);
        }

        /**
         * Rebuilds the list with the new id first, then at most 19 older ids, leaving out empties
         * and the same id; for example stored "b,a,c" plus "a" gives "a,b,c", and with 20 stored a
         * new id drops the oldest.
         */
        public void add(String id) {
            if (id == null) {
                return;
            }
            StringBuilder ids = new StringBuilder(id);
            int count = 1;
            // An empty store splits into one empty string, which the isEmpty check skips.
            for (String old : preferences.getString("ids", "").split(",")) {
                if (!old.isEmpty() && !old.equals(id) && count < 20) {
                    ids.append(',').append(old);
                    count++;
                }
            }
            preferences.edit().putString("ids", ids.toString()).apply();
        }
    }
}
