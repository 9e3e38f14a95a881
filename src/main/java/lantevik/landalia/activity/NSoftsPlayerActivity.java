/*
 * Hosts the radio and podcast player screen: a navigation drawer, a bottom bar, a mini player
 * header and a sliding full player whose views are looked up once in onCreate and then driven by
 * events. Between onStart and onStop the activity is registered on the default EventBus, so the
 * sticky BufferEvent, RadioStation and PodcastItem posts reach onBufferChange, onSongChange and
 * onViewPagerChanged on the main thread and redraw the controls. Button taps go through onClick,
 * which reads the shared AppConfig state (playlist, playPos, isPlayed, isRadio, isRecording) and
 * sends action intents to PlayerService. While a non-radio track plays, updateProgress reschedules
 * progressUpdater on the handler every second until onPause removes it.
 */
package lantevik.landalia.activity;

import app.online.tanzania.radio1.R;

import app.dispatch2.RatingDialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.PlayPauseView;
import androidx.nemosofts.view.ToggleView;
import androidx.viewpager.widget.ViewPager;

import com.adcolony.sdk.n3_2;
import com.adcolony.sdk.z_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.wortise.ads.appopen.modules.c_2;

import themes.ThemeResolver;

import media.BufferEvent;
import media.RecordTask;

import helpers.AppHelper;
import helpers.AdConfigHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import prefs.SharedPref;

import dispatch.TypedDelegate;

import rating.RateListener;

import androidx.core.content.ContextCompat;

import app.radio.core.EventRouter;

import org.greenrobot.eventbus.ThreadMode;

import utils.ToastHelper;

import listeners.PlayerClickListener;
import listeners.PlayerSeekBarListener;
import listeners.PlayerPanelListener;
import listeners.PlayerBlurCallback;
import listeners.LayoutBlurCallback;
import listeners.PlayerPagerAdapter;

import config.AppConfig;

import models.PodcastItem;
import models.RadioStation;

import recorder.AudioRecorder;

import tasks.LoadTask;

import pager.SongPageChangeListener;

import theme.ThemeHelper;

import utils.PlayerUtils;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Handles its own button clicks in onClick, so one method serves the mini player, the full player
 * and the option buttons.
 */
public class NSoftsPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public AdConfigHelper networkApi;
    public AppHelper appHelper;
    public SharedPref prefsManager;
    public LinearLayout adViewPlayer;

    public LinearLayout bottomNav;
    public ToggleView homeToggle, latestToggle, mostToggle, categoryToggle, restoreToggle;

    public ImageView microphoneButton;

    public RelativeLayout minHeader;
    public ProgressBar minProgressBar;
    public CircularProgressIndicator minCircularProgress;
    public MaterialTextView minTitle;
    public ProgressBar minProgress;
    public ImageView minPrevious, minPlay, minNext;
    public AudioManager streamAudioManager;

    public SlidingUpPanelLayout slidingPanel;

    public RelativeLayout musicLoading;
    public PlayPauseView playPauseButton;
    public SeekBar musicSeekBar, volumeSeekBar;
    public TextView musicTime, musicTotalTime, musicTitle, musicArtist, songCount;
    public ImageView musicPrevious, musicNext, equalizerButton, rateButton, favButton, shareButton, bugButton, optionButton;
    public ImageView volumeDown, volumeUp;
    public RatingBar ratingBar;
    public PlayerPagerAdapter pagerAdapter;
    public ViewPager songPager;
    public View musicPlayerOptions,mediaSeekBarView;

    /**
     * Created with the activity on the main thread, so the posted progressUpdater runs on that
     * thread and may touch views directly.
     */
    public final Handler handler = new Handler();
    public AudioManager audioManager;
    public ThemeEngine themeEngine;
    /**
     * Starts as TRUE for each new activity instance.
     */
    public Boolean isFirstLoad = Boolean.TRUE;
    /**
     * Passed as the plain flag argument to helpers, toasts and the API request builder wherever no
     * other mode is wanted.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Shows the filled heart when isInFavorite is TRUE and the outline heart for FALSE or null.
     * Themes 3 and 4 tint it white to match the white controls set in onCreate; other themes take
     * their tint from z_2.E.
     */
    public final void updateFavIcon(Boolean isInFavorite) {
        favButton.setImageDrawable(ContextCompat.getDrawable(this,
                Boolean.TRUE.equals(isInFavorite) ? app.online.tanzania.radio1.R.drawable.ic_heart_fill : app.online.tanzania.radio1.R.drawable.ic_heart_line));
        if (AppConfig.themeType == 3 || AppConfig.themeType == 4){
            favButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
        } else {
            favButton.setColorFilter(z_2.E(this));
        }
    }

    /**
     * A FALSE state shows the play icon on the mini player, and any other value shows pause. The
     * big button gets the negated state, and the progress views are refreshed at once so the seek
     * bar and timers catch up without waiting for the next tick.
     */
    public final void updatePlayIcon(Boolean isInFavorite) {
        if (Boolean.FALSE.equals(isInFavorite)) {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, app.online.tanzania.radio1.R.drawable.ic_play));
        } else {
            minPlay.setImageDrawable(ContextCompat.getDrawable(this, app.online.tanzania.radio1.R.drawable.ic_pause));
        }
        playPauseButton.change(!isInFavorite);
        updateProgress();
    }

    /**
     * A null state is ignored. FALSE hides both loaders, brings back the play/pause button and
     * then acts as a playing state through updatePlayIcon(TRUE). TRUE shows the loaders instead.
     * In both cases next, previous and the seek bar are enabled only when not buffering, so the
     * user cannot skip or seek while the stream is loading.
     */
    public final void setBufferingState(Boolean isBuffering) {
        if (isBuffering == null) {
            return;
        }
        if (Boolean.FALSE.equals(isBuffering)) {
            playPauseButton.setVisibility(View.VISIBLE);
            musicLoading.setVisibility(View.INVISIBLE);
            minProgress.setVisibility(View.INVISIBLE);
            updatePlayIcon(Boolean.TRUE);
        } else {
            playPauseButton.setVisibility(View.INVISIBLE);
            musicLoading.setVisibility(View.VISIBLE);
            minProgress.setVisibility(View.VISIBLE);
        }
        minNext.setEnabled(!isBuffering);
        minPrevious.setEnabled(!isBuffering);
        musicNext.setEnabled(!isBuffering);
        musicPrevious.setEnabled(!isBuffering);
        musicSeekBar.setEnabled(!isBuffering);
    }

    /**
     * Runs only for podcasts and tracks: a TRUE or null AppConfig.isRadio skips it, since a live
     * stream has no fixed length. Each bar and label is computed from the player's current
     * position and PlayerService.getTotalDuration through PlayerUtils.
     */
    public final void updateProgress() {
        if (Boolean.FALSE.equals(AppConfig.isRadio)) {
            try {
                minCircularProgress.setProgress(PlayerUtils.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.getTotalDuration()));
                minProgressBar.setProgress(PlayerUtils.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.getTotalDuration()));

                musicSeekBar.setProgress(PlayerUtils.getProgress(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.getTotalDuration()));
                musicTime.setText(PlayerUtils.formatTime(PlayerService.exoPlayer.getCurrentPosition(), PlayerService.getTotalDuration()));
                musicTotalTime.setText(PlayerUtils.formatTime(PlayerService.exoPlayer.getDuration(), PlayerService.getTotalDuration()));

                // Buffered share in percent; -9223372036854775807 marks an unknown time
                long bufferedPosition = PlayerService.exoPlayer.getBufferedPosition();
                long duration = PlayerService.exoPlayer.getDuration();
                // The secondary progress is the buffered share of the duration. For example, 30000
                // ms buffered of a 120000 ms track gives 3000000 / 120000 = 25, clamped to 0..100.
                // A zero duration shows 100, which also avoids dividing by zero, and an unknown
                // time on either side shows 0.
                musicSeekBar.setSecondaryProgress(bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L
                        ? duration == 0L ? 100 : com.google.android.exoplayer2.util.Util.constrainValue((int) (bufferedPosition * 100L / duration), 0, 100) : 0);

                // The next tick is scheduled only while the player is actually playing and
                // AppConfig.isProgressEnabled is TRUE. A paused player therefore stops the
                // one-second loop until the next play-state event calls updateProgress again.
                if (!PlayerService.exoPlayer.isPlaying()) {
                    return;
                }
                if (!Boolean.TRUE.equals(AppConfig.isProgressEnabled)){
                    return;
                }
                // Removing the callback before posting means at most one pending progressUpdater
                // is ever queued, however often updateProgress is called.
                handler.removeCallbacks(progressUpdater);
                handler.postDelayed(progressUpdater, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Runnable that updateProgress posts to the handler and that onPause removes.
     */
    public final c_2 progressUpdater = new c_2(this, 27);

    /**
     * Picks the permission that matches the Android version: READ_MEDIA_AUDIO from API 33,
     * READ_EXTERNAL_STORAGE from API 29, and WRITE_EXTERNAL_STORAGE below that. When the
     * permission is missing it asks for it with request code 101 and returns false right away. The
     * answer arrives later in onRequestPermissionsResult and does not replay the microphone click,
     * so recording starts only on a later tap.
     */
    public final Boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 101);
                return false;
            } else {
                return true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                return false;
            } else {
                return true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Chooses from four icons. While recording, the result is ic_microphone_b in theme mode or
     * themes 3 and 4, and ic_microphone_b2 otherwise. When not recording, it is ic_microphone2 in
     * those cases and ic_microphone otherwise. onClick sets the same icons inline when it starts
     * or stops a recording.
     */
    public final void updateMicIcon(){
        if (Boolean.TRUE.equals(AppConfig.isRecording)) {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b);
            } else {
                if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                    microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b);
                } else {
                    microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b2);
                }
            }
        } else {
            if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone2);
            } else {
                if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                    microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone2);
                } else {
                    microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone);
                }
            }
        }
    }

    /**
     * Being sticky, this subscription receives the last posted BufferEvent as soon as onStart
     * registers, so a reopened screen shows the current state at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferChange(BufferEvent event) {
        // The actions "buffering" and "buffer" both change the loader state. Every other action is
        // treated as a play/pause change and passed to updatePlayIcon.
        if (event.action.equals("buffering")) {
            setBufferingState(event.state);
        } else if (event.action.equals("buffer")) {
            setBufferingState(event.state);
        } else {
            updatePlayIcon(event.state);
        }
        // Refreshed after every buffer event, so the microphone icon follows AppConfig.isRecording
        // even when a recording stops outside this screen's click handler.
        updateMicIcon();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioStation song) {
        String arti = !song.categoryName.isEmpty() ? song.categoryName : "";
        // The mini title is the name followed by a bullet and the category. For example, "Jazz FM"
        // in category "Music" gives "Jazz FM • Music", and an empty category leaves "Jazz FM • ".
        String temp = song.name + " \u2022 " + arti;
        minTitle.setText(temp);
        if (!minTitle.getText().toString().isEmpty()) {
            // Selecting the text view lets a long title scroll as a marquee, since single-line
            // marquee text only moves while it is selected.
            minTitle.setSelected(true);
        }
        // averageRating must hold a whole number, because Integer.parseInt throws on text such as
        // "3.5" or an empty value.
        ratingBar.setRating(Integer.parseInt(song.averageRating));
        musicTitle.setText(song.name);
        musicArtist.setText(song.categoryName);
        // The position is shown one-based. For example, playPos 2 in a ten-item playlist shows
        // "3/10".
        songCount.setText(AppConfig.playPos + 1 + "/" + AppConfig.playlist.size());
        updateFavIcon(song.isFavourite);

        // Radio mode shows the rating bar and the option row and hides every progress view.
        // Podcast mode does the reverse, because a live stream has no position to show.
        ratingBar.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        musicPlayerOptions.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.VISIBLE : View.INVISIBLE);
        minCircularProgress.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        minProgressBar.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);
        mediaSeekBarView.setVisibility(Boolean.TRUE.equals(AppConfig.isRadio) ? View.INVISIBLE : View.VISIBLE);

        // Each theme type sets its own background. Theme 2 loads a 100 by 100 center-cropped copy
        // of the artwork into LayoutBlurCallback, theme 3 sets a shadow drawable and then starts
        // i_2 with the image URL, and theme 4 loads the full image into PlayerBlurCallback.
        if (AppConfig.themeType == 2) {
            try {
                RequestCreator request = Picasso.get().load(song.imageUrl);
                request.centerCrop();
                request.resize(100, 100);
                request.into(new LayoutBlurCallback(this, 0));
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        if (AppConfig.themeType == 3) {

            ImageView imageView = findViewById(app.online.tanzania.radio1.R.id.iv_bg_player_blur);
            imageView.setImageResource(R.drawable.shadow_up_now_play);

            new com.vungle.warren.utility.i_2(imageView).execute(song.imageUrl);
        }

        if (AppConfig.themeType == 4) {

            ImageView imageView = findViewById(app.online.tanzania.radio1.R.id.iv_bg_player_blur);

            try {
                PlayerBlurCallback target = new PlayerBlurCallback(this, imageView);
                // Picasso keeps only a weak reference to a Target, so the view's tag holds the
                // callback strongly until the load finishes.
                imageView.setTag(target);
                RequestCreator request = Picasso.get().load(song.imageUrl);
                request.placeholder(R.drawable.material_design_default);
                request.into(target);
            } catch (Exception e) {
                // If the load cannot even start, the shadow drawable is shown and the second blur
                // layer is hidden, so the background does not keep old artwork.
                e.printStackTrace();
                imageView.setImageResource(R.drawable.shadow_up_now_play);
                findViewById(app.online.tanzania.radio1.R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
            }
        }

        // The adapter is attached again when none is set, when AppConfig.isNewAdded marks a
        // changed playlist, or when AppConfig.addedFrom differs from the adapter's current title.
        // Clearing isNewAdded afterwards stops the next song change from rebuilding the pages
        // again.
        if (songPager.getAdapter() == null || AppConfig.isNewAdded
                || !AppConfig.addedFrom.equals(pagerAdapter.currentTitle)) {
            songPager.setAdapter(pagerAdapter);
            AppConfig.isNewAdded = false;
        }

        try {
            // If moving to playPos fails because the pager's page count is out of date, the
            // adapter is told its data changed and the move is tried again once.
            songPager.setCurrentItem(AppConfig.playPos);
        } catch (Exception e){
            pagerAdapter.notifyDataSetChanged();
            songPager.setCurrentItem(AppConfig.playPos);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onViewPagerChanged(PodcastItem podcastItem) {
        pagerAdapter.notifyDataSetChanged();
        songCount.setText(AppConfig.playPos + 1 + "/" + AppConfig.playlist.size());
        // Removing the sticky event stops it from being delivered again the next time onStart
        // registers this activity.
        EventBus.getDefault().removeStickyEvent(podcastItem);
    }

    @Override
    public void onClick(View v) {

        // The mini and full player share the same branches, so both views behave the same way.
        int id = v.getId();

        if (id == app.online.tanzania.radio1.R.id.iv_min_play || id == app.online.tanzania.radio1.R.id.iv_music_play){
            // With an empty playlist nothing is sent and a toast says no radio is selected. Once
            // AppConfig.isPlayed is TRUE, a tap only toggles the service and needs no network. A
            // first play requires a connection, because the service has to open the stream.
            if (!AppConfig.playlist.isEmpty()){
                Intent intel = new Intent(this, PlayerService.class);
                if (Boolean.TRUE.equals(AppConfig.isPlayed)) {
                    intel.setAction("action.ACTION_TOGGLE");
                    startService(intel);
                } else if (networkApi.isNetworkAvailable()){
                    intel.setAction("action.ACTION_PLAY");
                    startService(intel);
                } else {
                    ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_internet_not_connected, this,0);
                }
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.error_no_radio_selected, this,0);
            }
        } else if (id == app.online.tanzania.radio1.R.id.iv_min_previous || id == app.online.tanzania.radio1.R.id.iv_music_previous){
            // Previous, and next in the branch below, need a non-empty playlist and a network
            // connection, since the service opens a new stream for the other item.
            if (!AppConfig.playlist.isEmpty()){
                if (networkApi.isNetworkAvailable()) {
                    Intent intel = new Intent(this, PlayerService.class);
                    intel.setAction("action.ACTION_PREVIOUS");
                    startService(intel);
                } else {
                    ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_internet_not_connected, this,0);
                }
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.error_no_radio_selected, this,0);
            }
        } else if (id == app.online.tanzania.radio1.R.id.iv_min_next || id == app.online.tanzania.radio1.R.id.iv_music_next){
            if (!AppConfig.playlist.isEmpty()){
                if (networkApi.isNetworkAvailable()) {
                    Intent intel = new Intent(this, PlayerService.class);
                    intel.setAction("action.ACTION_NEXT");
                    startService(intel);
                } else {
                    ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_internet_not_connected, this,0);
                }
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.error_no_radio_selected, this,0);
            }
        } else if (id == app.online.tanzania.radio1.R.id.iv_radio_microphone){
            // A false result means the permission request was just shown, so the click ends here
            // without any toast.
            if (Boolean.TRUE.equals(checkStoragePermission())) {
                if (Boolean.FALSE.equals(AppConfig.isRecording)) {
                    // Recording starts only when the service instance exists, something has been
                    // played, and radio mode is on. Otherwise the "not started" toast is shown
                    // instead.
                    if (PlayerService.getInstance() != null && AppConfig.isPlayed && Boolean.TRUE.equals(AppConfig.isRadio)) {
                        AudioRecorder audioRecorder = new AudioRecorder(NSoftsPlayerActivity.this);
                        try {
                            // AppConfig.isRecording is set only when execute returns without
                            // throwing. After a failure the icon and the start toast still change,
                            // but the next tap tries to start a recording again.
                            new RecordTask(audioRecorder, 0).execute();
                            AppConfig.isRecording = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                            microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b);
                        } else {
                            if (AppConfig.themeType == 3 || AppConfig.themeType == 4){
                                microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b);
                            } else {
                                microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone_b2);
                            }
                        }
                        ToastHelper.show(this, app.online.tanzania.radio1.R.string.recording_start, this,0);
                    } else {
                        ToastHelper.show(this, app.online.tanzania.radio1.R.string.not_start_fm, this,0);
                    }
                } else {
                    // Any tap while isRecording is TRUE stops the recording. The flag is not
                    // cleared here.
                    AudioRecorder.stopRecording();
                    if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())) {
                        microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone2);
                    } else {
                        if (AppConfig.themeType == 3 || AppConfig.themeType == 4) {
                            microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone2);
                        } else {
                            microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone);
                        }
                    }
                    ToastHelper.show(this, app.online.tanzania.radio1.R.string.recording_complete, this,0);
                }
            }
        } else if (id == R.id.iv_player_equalizer){
            // The equalizer opens only when the player service exists and something has been
            // played.
            if (PlayerService.getInstance() != null && AppConfig.isPlayed) {
                startActivity(new Intent(this, EqualizerActivity.class));
            } else {
                Toast.makeText(this, "play a Radio", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.iv_player_rate){
            if (!AppConfig.playlist.isEmpty()) {
                // Rating, favourite, share and bug report all use the pager's current page, which
                // can differ from AppConfig.playPos while the user is swiping.
                new RatingDialog(this, new RateListener(this, 18)
                ).showDialog(AppConfig.playlist.get(songPager.getCurrentItem()).id,AppConfig.playlist.get(songPager.getCurrentItem()).totalRate,AppConfig.playlist.get(songPager.getCurrentItem()).userReview);
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_no_data_found, NSoftsPlayerActivity.this,0);
            }
        } else if (id == R.id.iv_player_fav){
            if (!AppConfig.playlist.isEmpty()) {
                // Logged-out users are sent to the login screen instead. For logged-in users, a
                // "favourite_post" request with the item id and user id runs through LoadTask when
                // a network connection exists, and TypedDelegate with mode 17 receives its result.
                if (prefsManager.isLogged()) {
                    if (networkApi.isNetworkAvailable()){
                        new LoadTask(
                                new TypedDelegate(this, 17),
                                networkApi.getAPIRequest(
                                        "favourite_post",
                                        DEFAULT_FLAG,
                                        AppConfig.playlist.get(songPager.getCurrentItem()).id,
                                        "", "", "",
                                        prefsManager.getUserId(),
                                        "", "", "", "", "", "", "",
                                        null)
                        ).execute();
                    } else {
                        ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_internet_not_connected, NSoftsPlayerActivity.this,DEFAULT_FLAG);
                    }
                } else {
                    networkApi.openLogin();
                }
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.error_no_radio_selected, NSoftsPlayerActivity.this,0);
            }

        } else if (id == R.id.iv_player_share){
            if (!AppConfig.playlist.isEmpty()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the name, a blank line, the category, and then the store
                // listing link built from this app's package name. For example: "Jazz FM", blank
                // line, "Music", then the link.
                intent.putExtra(Intent.EXTRA_TEXT, AppConfig.playlist.get(songPager.getCurrentItem()).name
                        + "\n\n" + AppConfig.playlist.get(songPager.getCurrentItem()).categoryName
                        + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName()
                );
                intent.setType("text/plain");
                startActivity(intent);
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.error_no_radio_selected, NSoftsPlayerActivity.this,0);
            }

        } else if (id == R.id.iv_player_bug){
            if (!AppConfig.playlist.isEmpty()){
                // Passes the current item's id and name to n3_2.F.
                new n3_2(this).F(
                        AppConfig.playlist.get(songPager.getCurrentItem()).id,
                        AppConfig.playlist.get(songPager.getCurrentItem()).name);
            } else {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_no_data_found, NSoftsPlayerActivity.this,0);
            }

        } else if (id == R.id.iv_player_option){
            // The popup takes the dark or light style from the theme mode. Inflating through a
            // wrapper context with that style gives the menu matching colors.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(
                    this, Boolean.TRUE.equals(themeEngine.getIsThemeMode()) ?
                    R.style.PopupMenuDark : R.style.PopupMenuLight);
            PopupMenu popupMenu = new PopupMenu(
                    wrapper, optionButton, 0);

            new SupportMenuInflater(wrapper)
                    .inflate(R.menu.popup_player_option, popupMenu.getMenu());

            // Force the menu icons to be shown
            ((MenuBuilder) popupMenu.getMenu()).setOptionalIconsVisible(true);

            // Set the click listener for the popup menu items
            popupMenu.setOnMenuItemClickListener(new EventRouter(this,19));

            // Show the popup menu
            popupMenu.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The preferences are created before super.onCreate because the theme type below is read
        // from them.
        prefsManager = new SharedPref(this);
        // AppConfig.themeType is set here, before super.onCreate, so the theme type is in place
        // before any layout is chosen; setLayoutResourceId reads it to pick the flat or normal
        // layout.
        AppConfig.themeType = ThemeResolver.getThemeType(prefsManager.getThemeSetting());

        super.onCreate(savedInstanceState);

        // Theme and window style are applied after super.onCreate and before any view lookups.
        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        // networkApi, appHelper and themeEngine must exist before the click handlers and event
        // subscribers that use them can run.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        networkApi = new AdConfigHelper(this);
        appHelper = new AppHelper(this);
        themeEngine = new ThemeEngine(this);

        toolbar = findViewById(app.online.tanzania.radio1.R.id.toolbar_offline_music);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(app.online.tanzania.radio1.R.id.drawer_layout);
        navigationView = findViewById(app.online.tanzania.radio1.R.id.nav_view);

        // Drawer toggle with the menu icon as up indicator, synced with the drawer state
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        // The built-in hamburger drawing is turned off and replaced with ic_menu.
        // PlayerClickListener mode 0 then handles the navigation click, since a disabled drawer
        // indicator no longer opens the drawer itself.
        toggle.setDrawerIndicatorEnabled(false);
        Drawable menuIcon = getResources().getDrawable(app.online.tanzania.radio1.R.drawable.ic_menu);
        toggle.setHomeAsUpIndicator(menuIcon);
        toggle.setToolbarNavigationClickListener(new PlayerClickListener(this,DEFAULT_FLAG));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // requireNonNull fails fast if the toolbar has no navigation icon after syncState. The
        // icon is tinted white in theme mode and black otherwise.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode())){
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, app.online.tanzania.radio1.R.color.md_white), PorterDuff.Mode.SRC_ATOP);
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, app.online.tanzania.radio1.R.color.md_black), PorterDuff.Mode.SRC_ATOP);
        }

        bottomNav = findViewById(app.online.tanzania.radio1.R.id.ll_bottom_nav);

        adViewPlayer = findViewById(R.id.ll_adView_player);
        // The player ad container starts hidden.
        adViewPlayer.setVisibility(View.GONE);

        homeToggle = findViewById(app.online.tanzania.radio1.R.id.tv_nav_home);
        homeToggle.setBadgeText("");

        latestToggle = findViewById(app.online.tanzania.radio1.R.id.tv_nav_latest);
        mostToggle = findViewById(app.online.tanzania.radio1.R.id.tv_nav_most);
        categoryToggle = findViewById(app.online.tanzania.radio1.R.id.tv_nav_category);
        restoreToggle = findViewById(app.online.tanzania.radio1.R.id.tv_nav_restore);

        slidingPanel = findViewById(app.online.tanzania.radio1.R.id.sliding_layout);

        minHeader = findViewById(app.online.tanzania.radio1.R.id.rl_min_header);

        // The empty listener makes the header consume taps, so they do not fall through to the
        // views behind it.
        minHeader.setOnClickListener(view -> {
        });

        // The two open-player views use PlayerClickListener modes 1 and 2.
        findViewById(app.online.tanzania.radio1.R.id.iv_open_player).setOnClickListener(new PlayerClickListener(this, 1));
        findViewById(app.online.tanzania.radio1.R.id.iv_open_player_2).setOnClickListener(new PlayerClickListener(this, 2));

        minProgressBar = findViewById(app.online.tanzania.radio1.R.id.progressBar_min);
        minCircularProgress = findViewById(app.online.tanzania.radio1.R.id.circular_min);
        minTitle = findViewById(app.online.tanzania.radio1.R.id.tv_min_title);
        minProgress = findViewById(app.online.tanzania.radio1.R.id.pb_min);
        minPrevious = findViewById(app.online.tanzania.radio1.R.id.iv_min_previous);
        minPlay = findViewById(app.online.tanzania.radio1.R.id.iv_min_play);
        minNext = findViewById(app.online.tanzania.radio1.R.id.iv_min_next);

        microphoneButton = findViewById(app.online.tanzania.radio1.R.id.iv_radio_microphone);

        minPlay.setOnClickListener(this);
        minNext.setOnClickListener(this);
        minPrevious.setOnClickListener(this);

        microphoneButton.setOnClickListener(this);

        streamAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Like the header, rl_c consumes taps with an empty listener.
        findViewById(app.online.tanzania.radio1.R.id.rl_c).setOnClickListener(view -> {
        });

        volumeDown = findViewById(R.id.volumeDown);
        volumeUp = findViewById(R.id.volumeUp);

        // TimerView is looked up but not used later in this method.
        TextView TimerView = findViewById(R.id.textView_timer);

        musicLoading = findViewById(app.online.tanzania.radio1.R.id.rl_music_loading);
        playPauseButton = findViewById(R.id.iv_music_play);
        musicSeekBar = findViewById(R.id.seekbar_music);
        musicTime = findViewById(R.id.tv_music_time);
        musicTotalTime = findViewById(R.id.tv_music_total_time);
        musicPrevious = findViewById(R.id.iv_music_previous);
        musicNext = findViewById(R.id.iv_music_next);
        ratingBar = findViewById(R.id.rb_music);
        musicTitle = findViewById(R.id.tv_music_title);
        musicArtist = findViewById(R.id.tv_music_artist);
        songCount = findViewById(R.id.tv_music_song_count);
        volumeSeekBar = findViewById(R.id.volumeSeekBar);

        // Both time labels start at "00:00" until updateProgress writes real values.
        musicTime.setText("00:00");
        musicTotalTime.setText("00:00");

        equalizerButton = findViewById(R.id.iv_player_equalizer);
        rateButton  = findViewById(R.id.iv_player_rate);
        favButton  = findViewById(R.id.iv_player_fav);
        shareButton  = findViewById(R.id.iv_player_share);
        bugButton  = findViewById(R.id.iv_player_bug);
        optionButton  = findViewById(R.id.iv_player_option);

        musicPlayerOptions = findViewById(R.id.music_player_options);
        mediaSeekBarView = findViewById(R.id.media_seekbar);

        playPauseButton.setOnClickListener(this);
        musicPrevious.setOnClickListener(this);
        musicNext.setOnClickListener(this);

        equalizerButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        bugButton.setOnClickListener(this);
        optionButton.setOnClickListener(this);

        pagerAdapter = new PlayerPagerAdapter(this);
        songPager = findViewById(R.id.viewPager_song);
        // Five pages on each side stay alive, so short swipes do not rebuild the artwork pages.
        songPager.setOffscreenPageLimit(5);

        // Initialize SeekBar
        volumeSeekBar.setMax(streamAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        // Set the initial progress of SeekBar based on the current media volume
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Both bounds come from STREAM_MUSIC, so the seek bar position maps one to one to the
        // system volume step. For example, a maximum of 15 with the current volume at 7 puts the
        // thumb at 7 of 15.
        volumeSeekBar.setProgress(currentVolume);

        // PlayerSeekBarListener mode 0 handles the volume bar, and mode 1 handles the track seek
        // bar further down.
        volumeSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this,0));

        // The volume bar and both volume icons are shown only when the volume preference is TRUE.
        // Otherwise they are GONE and take no space.
        volumeSeekBar.setVisibility((Boolean.TRUE.equals(prefsManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE));
        volumeDown.setVisibility((Boolean.TRUE.equals(prefsManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE));
        volumeUp.setVisibility((Boolean.TRUE.equals(prefsManager.isVolumeEnabled()) ? View.VISIBLE : View.GONE));

        PlayerPanelListener panelListener = new PlayerPanelListener(this);
        // PlayerPanelListener reacts to the sliding panel's movement.
        slidingPanel.addPanelSlideListener(panelListener);

        // SongPageChangeListener mode 1 handles pager swipes.
        songPager.addOnPageChangeListener(new SongPageChangeListener(this, 1));

        musicSeekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this,1));

        SnowfallView snowfallView = findViewById(R.id.view_snow_fall);

        // The snow effect is considered only in theme mode or themes 3 and 4. With
        // "switch_snow_fall" on, each element of snowfallView.o gets i set to true. With it off,
        // snowfallView.a() is called.
        if (Boolean.TRUE.equals(themeEngine.getIsThemeMode() || AppConfig.themeType == 3) || AppConfig.themeType == 4){

            if (Boolean.TRUE.equals(((SharedPreferences) prefsManager.sharedPreferences).getBoolean("switch_snow_fall", false))) {
                if (snowfallView.o != null) {
                    for (cf.c_2 snowflake : snowfallView.o) {
                        snowflake.i = true;
                    }
                }
            } else {
                snowfallView.a();
            }

            // Visibility follows the same "switch_snow_fall" preference, which defaults to false.
            snowfallView.setVisibility(Boolean.TRUE.equals(((SharedPreferences) prefsManager.sharedPreferences).getBoolean("switch_snow_fall", false)) ? View.VISIBLE : View.GONE);

        } else {

            // Every other theme calls snowfallView.a() and hides the view, whatever the preference
            // says.
            snowfallView.a();
            snowfallView.setVisibility(View.GONE);
        }

        // Themes 3 and 4 draw over a blurred artwork background, so text, the seek bar and every
        // control are tinted white, and the microphone starts with the light icon.
        if (AppConfig.themeType == 3 || AppConfig.themeType == 4){
            musicTitle.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicArtist.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            songCount.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicTime.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicTotalTime.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicSeekBar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, com.wortise.ads.R.color.white)));
            volumeDown.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            volumeUp.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicPrevious.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            musicNext.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            equalizerButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            rateButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            favButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            shareButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            bugButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            optionButton.setColorFilter(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            microphoneButton.setImageResource(app.online.tanzania.radio1.R.drawable.ic_microphone2);
        }

        // PlayerClickListener mode 3 handles taps on the loading overlay.
        musicLoading.setOnClickListener(new PlayerClickListener(this, 3));

        // Called last so that a recording already running when the screen opens shows the active
        // icon, overriding the theme 3 and 4 default set just above.
        updateMicIcon();
    }

    @Override
    public final int setAppCompat() {
        // The value comes from AppCompat.COMPAT().
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        // Theme type 2 gets the flat base layout, and every other type gets the normal one. This
        // works only because onCreate sets AppConfig.themeType before super.onCreate.
        if (AppConfig.themeType == 2) {
            return R.layout.activity_base_flat;
        } else {
            return R.layout.activity_base_normal;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101, the one used by checkStoragePermission, is handled. An empty
        // result, as when the request is cancelled, or a denial shows the "cannot use features"
        // toast.
        if (requestCode == 101) {
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastHelper.show(this, app.online.tanzania.radio1.R.string.err_cannot_use_features, this,DEFAULT_FLAG);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onPause() {
        try {
            // Stops the one-second progress loop while the screen is not in front. It starts again
            // on the next play-state event, through updatePlayIcon and updateProgress.
            handler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs the two calls, so the event
        // handlers only touch views while the activity is visible. Sticky events posted meanwhile
        // are replayed on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the headset hook key here, so the activity does not pass it on.
        // Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
