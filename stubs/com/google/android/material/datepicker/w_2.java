// Stand-in for material's obfuscated MaterialDatePicker internals used by its header toggle (library internal).
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.CheckBox;

public class w_2 {
    public View C;
    public CheckBox A;
    public int p;

    public Selector g() {
        return new Selector();
    }

    public void k(CheckBox toggle) {
    }

    public void j() {
    }

    public static class Selector {
        public boolean r0() {
            return false;
        }
    }
}
