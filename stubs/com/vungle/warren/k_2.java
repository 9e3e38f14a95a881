// Stand-in for Vungle SDK onError forwarding runnable: called members only.
package com.vungle.warren;

public class k_2 implements Runnable {
    public k_2(int kind, Object owner, String id, Object error) {
    }

    @Override
    public void run() {
    }
}
