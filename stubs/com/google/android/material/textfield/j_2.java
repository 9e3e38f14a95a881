// Stand-in for material's dropdown end icon delegate (obfuscated internal, newer material than served).
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
    }

    public void u() {
    }
}
