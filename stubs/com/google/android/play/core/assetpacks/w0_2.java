// Stand-in for a Play Core asset packs extraction task (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class w0_2 extends extraction.ExtractionTask {
}
