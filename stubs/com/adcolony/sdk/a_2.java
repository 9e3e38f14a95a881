// Stand-in for a merged AdColony SDK runnable (obfuscated internal, not served).
package com.adcolony.sdk;

public class a_2 implements Runnable {
    public a_2(int kind, Object owner, Object arg) {
    }

    public void run() {
    }
}
