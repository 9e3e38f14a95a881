// Stand-in for an ad SDK's obfuscated clickable view holder: its listener (i) and position type (b_2).
package com.ironsource;

public class x6_2 {
    public Listener i;

    public static class b_2 {
    }

    public interface Listener {
        void a(b_2 position);
    }
}
