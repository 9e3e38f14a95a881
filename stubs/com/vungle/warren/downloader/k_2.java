// Stand-in for a Vungle download request (obfuscated internal).
package com.vungle.warren.downloader;

public class k_2 {
}
