// Stand-in for an ad SDK's debug-panel activity: its click handler.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
    }
}
