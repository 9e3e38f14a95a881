// Stand-in for the nemosofts base activity: applies the dark mode that ThemeEngine stores, sets the layout the screen
// names in setLayoutResourceId().
package androidx.nemosofts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.nemosofts.theme.ThemeEngine;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract int setLayoutResourceId();

    public abstract int setAppCompat();

    @Override
    protected void attachBaseContext(Context base) {
        // Set before the delegate attaches the context, so that the screen is created in that mode.
        getDelegate().setLocalNightMode(Boolean.TRUE.equals(new ThemeEngine(base).getIsThemeMode())
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
    }
}
