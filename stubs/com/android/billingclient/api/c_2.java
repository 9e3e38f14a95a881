// Stand-in for Play Billing's BillingClientImpl (obfuscated internal; billing answers unpaid).
package com.android.billingclient.api;

public class c_2 {
    public Broadcasts d = new Broadcasts();

    public void k(Object log) {
    }

    public static class Broadcasts {
        public Object c;
    }
}
