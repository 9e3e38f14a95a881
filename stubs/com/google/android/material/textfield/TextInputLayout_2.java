// Stand-in for material TextInputLayout's internal end layout field (no public accessor in the served material).
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout_2 {
    public View f;
}
