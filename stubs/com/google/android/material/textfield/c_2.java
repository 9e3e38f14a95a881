// Stand-in for material's clear-text end icon delegate (obfuscated internal, newer material than served).
package com.google.android.material.textfield;

public class c_2 {
    public android.widget.EditText i;

    public void q() {
    }

    public void t(boolean animate) {
    }
}
