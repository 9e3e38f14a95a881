// Stand-in for the Vungle asset downloader (obfuscated internal).
package com.vungle.warren.downloader;

public class h_2 {
    public void F(k_2 request, b_2 progress, a_2 error) {
    }
}
