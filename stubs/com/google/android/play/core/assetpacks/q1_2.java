// Stand-in for Play Core asset packs' service client (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class q1_2 {
    public void zzi(int taskId) {
    }

    public void zzf() {
    }

    public void a(int sessionId, String packName) {
    }

    public void zze(java.util.List<String> packNames) {
    }
}
