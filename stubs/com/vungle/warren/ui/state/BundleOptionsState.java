// Stand-in for the Vungle SDK's BundleOptionsState (not served).
package com.vungle.warren.ui.state;

import java.util.HashMap;

public class BundleOptionsState {
    public HashMap<String, String> b;
    public HashMap<String, Boolean> c;
    public HashMap<String, Integer> d;
}
