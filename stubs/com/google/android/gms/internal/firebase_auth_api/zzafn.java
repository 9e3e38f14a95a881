// Stand-in for Firebase Auth recaptcha key response (obfuscated internal).
package com.google.android.gms.internal.firebase_auth_api;

public class zzafn {
    public String zza() {
        return null;
    }
}
