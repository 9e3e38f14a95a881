// Stand-in for a Play Core asset packs internal (obfuscated).
package com.google.android.play.core.assetpacks;

public class b1_2 {
}
