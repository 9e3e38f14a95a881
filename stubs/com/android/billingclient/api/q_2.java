// Stand-in for Play Billing QueryProductDetailsParams.Product: called members only.
package com.android.billingclient.api;

public class q_2 {
    public q_2(Object builder) {
    }

    public String a() {
        return null;
    }
}
