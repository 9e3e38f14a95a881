// Stand-in for material NavigationView's internal presenter field.
package com.google.android.material.internal;

import android.content.Context;

public class NavigationView_2 extends s_2 {
    public q_2 k;

    public NavigationView_2(Context context) {
        super(context);
    }
}
