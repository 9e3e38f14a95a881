// Stand-in for material's date text watcher (obfuscated internal, newer material than served).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class i_2 {
    public TextInputLayout b;
    public DateFormat d;

    public void a() {
    }
}
