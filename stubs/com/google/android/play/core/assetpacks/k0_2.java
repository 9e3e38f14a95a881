// Stand-in for Play Core chunk state: called members only.
package com.google.android.play.core.assetpacks;

public class k0_2 {
    public boolean a;
}
