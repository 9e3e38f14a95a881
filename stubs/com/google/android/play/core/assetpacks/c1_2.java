// Stand-in for Play Core asset packs split info (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class c1_2 {
}
