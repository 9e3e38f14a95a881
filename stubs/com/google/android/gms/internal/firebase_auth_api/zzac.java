// Stand-in for Firebase Auth string splitter (obfuscated internal).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class zzac {
    private final char separator;

    private zzac(char separator) {
        this.separator = separator;
    }

    public static zzac zza(char separator) {
        return new zzac(separator);
    }

    public List<String> zza(CharSequence text) {
        return new ArrayList<>(Arrays.asList(text.toString().split(java.util.regex.Pattern.quote(String.valueOf(separator)), -1)));
    }
}
