// Stand-in for the Vungle SDK's network monitor (obfuscated internal).
package com.vungle.warren.utility;

import android.os.Handler;

import java.util.HashMap;
import java.util.HashSet;

public class f_2 {
    public Handler h;
    public HashMap g = new HashMap();
    public HashSet f = new HashSet();
}
