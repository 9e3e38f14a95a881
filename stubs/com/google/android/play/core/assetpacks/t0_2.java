// Stand-in for Play Core asset packs' service (obfuscated internal).
package com.google.android.play.core.assetpacks;

public class t0_2 {
    public m_2 b;
}
