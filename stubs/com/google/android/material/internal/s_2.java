// Stand-in for material ScrimInsetsFrameLayout (obfuscated internal): inset rect and drawable.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class s_2 extends FrameLayout {
    public Rect c;
    public Drawable b;

    public s_2(Context context) {
        super(context);
    }
}
