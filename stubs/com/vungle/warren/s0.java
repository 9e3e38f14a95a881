// Stand-in for Vungle SDK onAdEnd forwarding runnable: called members only.
package com.vungle.warren;

public class s0 implements Runnable {
    public s0(Object owner, String id, boolean completed, boolean clicked) {
    }

    @Override
    public void run() {
    }
}
