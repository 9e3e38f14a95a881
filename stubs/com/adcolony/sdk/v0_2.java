// Stand-in for a merged library runnable (obfuscated).
package com.adcolony.sdk;

public class v0_2 implements Runnable {
    public v0_2(int kind, Object target, boolean flag) {
    }

    public void run() {
    }
}
