package lantevik.landalia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AppOpenManager;
import app.dispatch4.DispatchWrapper;
import app.home3.LauncherTask;
import app.online.tanzania.radio1.R;

import config.AppConfig;

import helpers.AdConfigHelper;
import helpers.AppHelper;
import listeners.DialogClickListener;

/**
 * First screen: asks the server whether the app may start (DispatchWrapper tag 14 takes the answer), then moves on to
 * MainActivity. A refusal or a server error is shown and closes the app.
 */
public class LauncherActivity extends AppCompatActivity {

    public View loadingView;
    public AppHelper appHelper;

    // The app-open ad lives as long as the app: loaded once the backend has answered, shown before MainActivity.
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        loadingView = findViewById(R.id.pb_launcher);
        appHelper = new AppHelper(this);
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager();
        }
        appOpenManager.context = getApplicationContext();
        // A subscription recorded after a purchase holds across restarts.
        AppConfig.isSubscribed = getSharedPreferences("setting_app", MODE_PRIVATE).getBoolean("isSubscribed", false);

        AdConfigHelper helper = new AdConfigHelper(this);
        if (helper.isNetworkAvailable()) {
            new LauncherTask(new DispatchWrapper(this, 14), helper.getAPIRequest("app_details", 0, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            // Offline the app may still open its saved data.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.err_internet_not_connected)
                    .setCancelable(false)
                    .setPositiveButton(R.string.continue_offline, new DialogClickListener(this, 0))
                    .setNegativeButton(R.string.exit, new DialogClickListener(this, 1))
                    .show();
        }
    }

    public void showError(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.exit, new DialogClickListener(this, 1))
                .show();
    }

    /** Opens the main screen and closes this one. */
    public void proceed() {
        boolean held = appOpenManager.isAdAvailable();
        // A held ad covers the launcher and its close opens MainActivity. With none held this starts
        // a load for the network the backend named (when consent allows), which a later start shows.
        appOpenManager.showAd(this);
        if (held) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
