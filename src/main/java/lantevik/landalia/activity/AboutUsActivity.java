/*
 * Fills the about screen: the base activity inflates the layout from setLayoutResourceId with the
 * style from setAppCompat, then onCreate sets up the toolbar and writes the app name followed by
 * the installed version name.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.tanzania.radio1.R;

import app.radio.listeners.ButtonClickListener;

/**
 * About page: app name and version; the toolbar's back arrow closes it.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_about_us;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation click is handled by ButtonClickListener, built with this
        // activity and kind 10.
        toolbar.setNavigationOnClickListener(new ButtonClickListener(this, 10));

        TextView version = findViewById(R.id.tv_about_version);
        // Starts empty, so if the package lookup fails the text is still the app name followed by
        // a trailing space.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        version.setText(getString(R.string.app_name) + " " + versionName);
    }
}
