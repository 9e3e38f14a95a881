// Stand-in for library file-backed store: called members only.
package com.google.android.material.datepicker;

import java.io.File;

public class c_2 {
    public int a_5;
    public Object f;
    public Object e;

    public boolean f(File dir, String name) {
        return false;
    }

    public Object e() {
        return null;
    }
}
