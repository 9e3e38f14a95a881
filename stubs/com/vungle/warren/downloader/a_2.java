// Stand-in for a Vungle downloader error (obfuscated internal).
package com.vungle.warren.downloader;

public class a_2 {
    public a_2(int code, Object error, int reason) {
    }
}
