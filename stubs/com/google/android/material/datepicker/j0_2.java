// Stand-in for material's UtcDates (obfuscated internal).
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class j0_2 {
    public static Calendar h() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
