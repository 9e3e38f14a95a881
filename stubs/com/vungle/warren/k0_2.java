// Stand-in for the Vungle SDK's init callback wrapper (obfuscated internal).
package com.vungle.warren;

public class k0_2 {
    public Callback a;

    public interface Callback {
        void onError(com.vungle.warren.error.VungleException error);

        void onAutoCacheAdAvailable(String placementId);
    }
}
