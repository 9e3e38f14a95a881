// Stand-in for Vungle SDK PlayAdCallback forwarding runnable: called members only.
package com.vungle.warren;

public class r0_2 implements Runnable {
    public r0_2(Object owner, String id, int kind) {
    }

    @Override
    public void run() {
    }
}
