// Stand-in for an AppLovin SDK internal (obfuscated).
package com.applovin.impl.sdk;

import android.view.View;

public class g {
    public static void j(g helper, View view) {
    }
}
