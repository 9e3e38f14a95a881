/*
 * Settings screen that applies the saved theme, shows the combined size of the internal and
 * external cache folders, and highlights the button of the current theme page. Each settings row
 * and theme button routes its click to a SettingClickListener with its own code, except the cache
 * row, which uses c_2. applyTheme stores the dark-mode flag and page in ThemeEngine, sets
 * AppConfig.isRecreateNeeded and recreates the activity, so onCreate runs again and redraws the
 * highlight from the new page. directorySize is a static recursive helper used for the cache
 * total.
 */
package lantevik.landalia.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import app.online.tanzania.radio1.R;

import com.adcolony.sdk.z_2;

import androidx.core.content.ContextCompat;

import config.AppConfig;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import listeners.SettingClickListener;

import theme.ThemeHelper;

public class SettingActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    public ThemeEngine themeEngine;
    public TextView classicButton, darkGreyButton, darkButton, darkBlueButton, cacheSizeView;
    public ImageView darkModeImage;
    /**
     * Set up in onCreate as non-cancelable with the clearing-cache message; no method shown here
     * displays it.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThemeHelper.applyTheme(this);
        ThemeHelper.applyWindowStyle(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(SettingActivity.this);

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(R.string.clearing_cache));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        classicButton = findViewById(R.id.tv_classic);
        darkGreyButton = findViewById(R.id.tv_dark_grey);
        darkButton = findViewById(R.id.tv_dark);
        darkBlueButton = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeView = findViewById(R.id.tv_cachesize);
        try {
            // Fades the theme preview image in from transparent to opaque over 1500 ms; any
            // failure is only printed.
            ObjectAnimator animation = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0f, 1f);
            animation.setDuration(1500);
            animation.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long size = 0;
        size += directorySize(this.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable; directorySize
        // then catches the resulting exception and adds 0.
        size += directorySize(this.getExternalCacheDir());
        // human-readable size with 1024-based units
        String sizeText;
        // The exponent is floor(log base 1024 of size), so 500 gives 0 and "500 Bytes", and 1536
        // gives 1 and 1536/1024 = 1.5, shown as "1.5 kB". The pattern keeps at most one decimal
        // and groups thousands.
        if (size <= 0) {
            sizeText = "0 Bytes";
        } else {
            String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            sizeText = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeView.setText(sizeText);

        // Page 0 is classic, 1 dark, 2 dark grey and 3 dark blue. The chosen button gets
        // btn_accent with white text, and the others get the border background with text colour
        // from z_2.E. Any other page number leaves the layout's defaults.
        int pageThemeNumber = themeEngine.getThemePage();
        if (pageThemeNumber == 0) {
            classicButton.setBackgroundResource(R.drawable.btn_accent);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkGreyButton.setTextColor(z_2.E(this));
            darkBlueButton.setTextColor(z_2.E(this));
            darkButton.setTextColor(z_2.E(this));
            darkModeImage.setImageResource(R.drawable.classic);
        } else if (pageThemeNumber == 1) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_accent);
            classicButton.setTextColor(z_2.E(this));
            darkGreyButton.setTextColor(z_2.E(this));
            darkBlueButton.setTextColor(z_2.E(this));
            darkButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkModeImage.setImageResource(R.drawable.dark);
        } else if (pageThemeNumber == 2) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_accent);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(z_2.E(this));
            darkGreyButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkBlueButton.setTextColor(z_2.E(this));
            darkButton.setTextColor(z_2.E(this));
            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (pageThemeNumber == 3) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_accent);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);
            classicButton.setTextColor(z_2.E(this));
            darkGreyButton.setTextColor(z_2.E(this));
            darkBlueButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            darkButton.setTextColor(z_2.E(this));
            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        // Each settings row gets its own listener code from 5 to 11, and the cache row uses c_2
        // with 8 instead.
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_now_playing).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.ll_drive).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 9));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 10));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 11));
        findViewById(R.id.ll_cache).setOnClickListener(new c_2(this, 8));

        // The theme buttons' codes do not follow the page numbers above: dark blue is 3 here and
        // page 3, but dark is 4 here and page 1.
        classicButton.setOnClickListener(new SettingClickListener(this, 1));
        darkGreyButton.setOnClickListener(new SettingClickListener(this, 2));
        darkBlueButton.setOnClickListener(new SettingClickListener(this, 3));
        darkButton.setOnClickListener(new SettingClickListener(this, 4));
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_setting;
    }

    /**
     * Adds file lengths recursively through subfolders. If dir is null or listFiles returns null,
     * the exception is caught and 0 is returned. An exception partway through returns the sum
     * gathered up to that point.
     */
    public static long directorySize(File dir) {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            Objects.requireNonNull(files);
            for (File file : files) {
                if (file != null && file.isDirectory()) {
                    size += directorySize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen directly and reports the item as handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * recreate rebuilds the screen, so onCreate reapplies the theme and redraws the button
     * highlight from the new page.
     */
    public final void applyTheme(Boolean isDarkThemeOn, int pageTheme) {
        themeEngine.setThemeMode(isDarkThemeOn);
        themeEngine.setThemePage(pageTheme);
        AppConfig.isRecreateNeeded = true;
        recreate();
    }
}
