// Stand-in for the nemosofts base activity: sets the layout the screen names in setLayoutResourceId().
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract int setLayoutResourceId();

    public abstract int setAppCompat();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
    }
}
