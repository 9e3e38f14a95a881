// Stand-in for androidx.core ViewCompat.AccessibilityViewProperty (obfuscated alias): stores the value as a view tag.
package app.viewcompat;

import android.view.View;

public class ViewTagProperty {
    private final int tagKey;

    public ViewTagProperty(int tagKey, Class<?> type, int contentChangeType, int frameworkMinimumSdk, int kind) {
        this.tagKey = tagKey;
    }

    public void set(View view, Object value) {
        view.setTag(tagKey, value);
    }
}
