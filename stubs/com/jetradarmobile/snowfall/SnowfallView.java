// Stand-in for the Snowfall library's SnowfallView: a view drawing falling snowflakes (draws nothing here).
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class SnowfallView extends View {
    // The snowflakes; null until the view has been laid out.
    public List<cf.c_2> o;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // stopFalling
    public void a() {
    }
}
