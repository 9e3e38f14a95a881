// Stand-in for material's obfuscated PasswordToggleEndIconDelegate (library internal): edit text (f) and refresh (q).
package com.google.android.material.textfield;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}
