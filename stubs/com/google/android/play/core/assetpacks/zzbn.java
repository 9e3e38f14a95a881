// Stand-in for Play Core asset pack state (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class zzbn {
}
