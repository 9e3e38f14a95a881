// Stand-in for Material keyboard-show runnable: called members only.
package com.google.android.material.datepicker;

import android.view.View;

public class k_2 implements Runnable {
    public k_2(View view, int kind) {
    }

    @Override
    public void run() {
    }
}
