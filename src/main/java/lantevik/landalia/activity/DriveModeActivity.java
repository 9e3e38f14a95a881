/*
 * Registers on the EventBus from onStart to onStop and takes two sticky events: the playing
 * RadioStation fills title, category, favourite icon and images, and BufferEvent drives the
 * progress bar and the play icon. Taps on the controls become action intents for PlayerService, so
 * playback itself runs in the service. The screen-on and snow options are read once at creation,
 * while the colour option is read again on each station change. The favourite button sends a
 * backend request whose result is handled through TypedDelegate kind 16.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.online.tanzania.radio1.R;

import config.AppConfig;
import dispatch.TypedDelegate;
import helpers.AdConfigHelper;
import listeners.DriveModeImageCallback;
import media.BufferEvent;
import models.RadioStation;
import prefs.SharedPref;
import tasks.LoadTask;
import theme.ThemeHelper;
import utils.ToastHelper;

/**
 * Drive mode: big controls for the station playing (previous, play/pause, next, favourite), its
 * art over a blurred background. The settings screen (SettingDriveModeActivity) picks the art
 * colours (switch_color_drive), snow fall (drive_snow_fall), keeping the screen on (drive_screen)
 * and the blur level (blur_amount_drive).
 */
public class DriveModeActivity extends AppCompatActivity implements View.OnClickListener {

    public SharedPref sharedPref;
    public AdConfigHelper helper;
    public ImageView backgroundImage;
    public ImageView artImage;
    public ImageView favButton;
    public ImageView playButton;
    public ProgressBar progressBar;
    public TextView titleText;
    public TextView artistText;
    // Picasso keeps targets weakly: the screen holds them while they load.
    public DriveModeImageCallback backgroundTarget;
    public DriveModeImageCallback colorTarget;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_drive_mode;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT_N();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set while the base class runs
        // its own onCreate.
        sharedPref = new SharedPref(this);
        super.onCreate(savedInstanceState);
        ThemeHelper.applyFullScreenStyle(this);
        helper = new AdConfigHelper(this);

        // The cast relies on sharedPref exposing the platform SharedPreferences through this
        // field.
        SharedPreferences preferences = (SharedPreferences) sharedPref.sharedPreferences;
        if (preferences.getBoolean("drive_screen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Both options take effect only when the screen is created; changing them later shows on
        // the next opening.
        findViewById(R.id.view_drive_snow_fall).setVisibility(preferences.getBoolean("drive_snow_fall", false) ? View.VISIBLE : View.GONE);

        backgroundImage = findViewById(R.id.iv_drive_bg);
        artImage = findViewById(R.id.iv_drive_art);
        favButton = findViewById(R.id.iv_drive_fav);
        playButton = findViewById(R.id.iv_drive_play);
        progressBar = findViewById(R.id.pb_drive);
        titleText = findViewById(R.id.tv_drive_title);
        artistText = findViewById(R.id.tv_drive_artist);
        // Kind 0 receives the background image and kind 1 the small colour sample; their handling
        // lives in DriveModeImageCallback.
        backgroundTarget = new DriveModeImageCallback(this, 0);
        colorTarget = new DriveModeImageCallback(this, 1);

        findViewById(R.id.iv_drive_close).setOnClickListener(this);
        findViewById(R.id.iv_drive_previous).setOnClickListener(this);
        findViewById(R.id.iv_drive_next).setOnClickListener(this);
        playButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Close always works; every other button needs a non-empty playlist, otherwise a toast is
        // shown and nothing is sent.
        int id = v.getId();
        if (id == R.id.iv_drive_close) {
            finish();
        } else if (AppConfig.playlist.isEmpty()) {
            ToastHelper.show(this, R.string.error_no_radio_selected, this, 0);
        } else if (id == R.id.iv_drive_play) {
            // Once playback has been started it toggles, otherwise ACTION_PLAY makes the service
            // start playlist[playPos]; a null isPlayed counts as not played.
            sendAction(Boolean.TRUE.equals(AppConfig.isPlayed) ? "action.ACTION_TOGGLE" : "action.ACTION_PLAY");
        } else if (id == R.id.iv_drive_previous) {
            sendAction("action.ACTION_PREVIOUS");
        } else if (id == R.id.iv_drive_next) {
            sendAction("action.ACTION_NEXT");
        } else if (id == R.id.iv_drive_fav) {
            // Favourites need a login; the request's start and end update the icon (kind 16).
            if (sharedPref.isLogged()) {
                if (helper.isNetworkAvailable()) {
                    // The request carries the current station's id and the logged-in user's id.
                    new LoadTask(new TypedDelegate(this, 16), helper.getAPIRequest("favourite_post", 0,
                            AppConfig.playlist.get(AppConfig.playPos).id, "", "", "", sharedPref.getUserId(),
                            "", "", "", "", "", "", "", null)).execute();
                } else {
                    ToastHelper.show(this, R.string.err_internet_not_connected, this, 0);
                }
            } else {
                helper.openLogin();
            }
        }
    }

    /**
     * Each control reaches PlayerService as a started-service intent, which onStartCommand
     * dispatches by its action string.
     */
    public final void sendAction(String action) {
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(action);
        startService(intent);
    }

    public final void updateFavourite(Boolean isFavourite) {
        // A null flag shows the empty heart.
        favButton.setImageResource(Boolean.TRUE.equals(isFavourite) ? R.drawable.ic_heart_fill : R.drawable.ic_heart_line);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Being sticky, a station posted before this screen registered is delivered as soon as onStart
     * registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSongChange(RadioStation song) {
        titleText.setText(song.name);
        titleText.setSelected(true);
        artistText.setText(song.categoryName);
        updateFavourite(song.isFavourite);
        // Without an image URL both views get the default drawable and no image load starts.
        if (song.imageUrl == null || song.imageUrl.isEmpty()) {
            artImage.setImageResource(R.drawable.material_design_default);
            backgroundImage.setImageResource(R.drawable.material_design_default);
            return;
        }
        Picasso.get().load(song.imageUrl).placeholder(R.drawable.material_design_default).into(artImage);
        // The background load is cropped to 300x300 and goes to the held target rather than a
        // view, so the callback decides how it is shown.
        Picasso.get().load(song.imageUrl).resize(300, 300).centerCrop().into(backgroundTarget);
        // The 100x100 colour sample is only loaded when the colour option is on; otherwise
        // colorTarget gets nothing.
        if (((SharedPreferences) sharedPref.sharedPreferences).getBoolean("switch_color_drive", false)) {
            Picasso.get().load(song.imageUrl).resize(100, 100).centerCrop().into(colorTarget);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBufferChange(BufferEvent event) {
        // "buffering" and "buffer" both drive the progress bar; any other action, such as the
        // service's "play", sets the pause or play icon, with a null state showing play.
        if (event.action.equals("buffering") || event.action.equals("buffer")) {
            progressBar.setVisibility(Boolean.TRUE.equals(event.state) ? View.VISIBLE : View.GONE);
        } else {
            playButton.setImageResource(Boolean.TRUE.equals(event.state) ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the latest sticky RadioStation and BufferEvent at once.
        EventBus.getDefault().register(this);
        // With an empty playlist there is no queued station to fall back on.
        if (AppConfig.playlist.isEmpty()) {
            return;
        }
        // Before the player posts anything, the queued station is shown.
        if (EventBus.getDefault().getStickyEvent(RadioStation.class) == null
                && AppConfig.playPos < AppConfig.playlist.size()) {
            onSongChange(AppConfig.playlist.get(AppConfig.playPos));
        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the register in onStart, so the bus never calls into a
        // stopped screen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
