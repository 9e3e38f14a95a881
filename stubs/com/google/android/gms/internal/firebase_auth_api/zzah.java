// Stand-in for Firebase Auth string checks (obfuscated internal).
package com.google.android.gms.internal.firebase_auth_api;

public class zzah {
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
