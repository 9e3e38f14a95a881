package com.adcolony.sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Theme colours of the current theme (an app class under an SDK-looking name): E the normal text
 * colour, C the highlight (accent) colour of a playing row's title, D that row's background (the
 * accent at 15% opacity). q0 reports an error no one handled (R8-merged library branch).
 */
public final class z_2 {

    public static int E(Context context) {
        return resolveColor(context, android.R.attr.textColorPrimary, 0xFF212121);
    }

    public static int C(Context context) {
        return resolveColor(context, android.R.attr.colorAccent, 0xFFE91E63);
    }

    public static int D(Context context) {
        return (C(context) & 0x00FFFFFF) | 0x26000000;
    }

    private static int resolveColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            ColorStateList list = ContextCompat.getColorStateList(context, value.resourceId);
            return list != null ? list.getDefaultColor() : fallback;
        }
        return value.data;
    }

    public static void q0(Throwable error) {
        error.printStackTrace();
    }
}
