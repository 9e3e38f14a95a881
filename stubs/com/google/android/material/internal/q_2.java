// Stand-in for material NavigationMenuPresenter (obfuscated internal): header views and top inset.
package com.google.android.material.internal;

import android.view.View;
import android.widget.LinearLayout;

public class q_2 {
    public int B;
    public LinearLayout c;
    public boolean z;
    public View b;
}
