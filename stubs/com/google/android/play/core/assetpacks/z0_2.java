// Stand-in for Play Core asset packs' state-update task (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class z0_2 extends extraction.ExtractionTask {
    public Object a;
    public int c;
    public long d;
}
