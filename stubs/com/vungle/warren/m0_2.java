// Stand-in for the Vungle SDK's load callback wrapper (obfuscated internal).
package com.vungle.warren;

public class m0_2 {
    public Callback a;

    public interface Callback {
        void onAdLoad(String placementId);
    }
}
