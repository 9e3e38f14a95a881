// Stand-in for the Vungle SDK's Advertisement model (not served).
package com.vungle.warren.model;

public class Advertisement {
    public com.vungle.warren.AdConfig x;

    public Advertisement(com.google.gson.JsonObject json) {
    }
}
