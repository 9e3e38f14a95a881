// Stand-in for the Vungle SDK's API client (obfuscated internal).
package com.vungle.warren;

import java.util.concurrent.Executor;

public class n0_2 {
    public n0_2 c;
    public Executor d;
}
