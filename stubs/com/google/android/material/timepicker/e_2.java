// Stand-in for an SDK/library internal (com.google.android.material.timepicker.e_2, not served): the deferred call only.
package com.google.android.material.timepicker;

public class e_2 {
    public void l() {
    }
}
