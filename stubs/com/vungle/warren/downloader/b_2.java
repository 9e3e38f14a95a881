// Stand-in for a Vungle download progress (obfuscated internal).
package com.vungle.warren.downloader;

public class b_2 {
}
