// Stand-in for Play Core asset packs' state-update task (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class f1_2 extends extraction.ExtractionTask {
    public Object a;
    public int d;
    public long e;
}
