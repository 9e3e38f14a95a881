// Stand-in for Play Core asset packs' context provider (obfuscated internal).
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class p1 implements lazy.InstanceProvider {
    public Context a() {
        return null;
    }

    public Object get() {
        return a();
    }
}
