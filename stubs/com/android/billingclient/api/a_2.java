// Stand-in for a merged library internal (obfuscated): a Gson ObjectConstructor that throws its message.
package com.android.billingclient.api;

public class a_2 implements com.google.gson.internal.l_2 {
    private final String message;

    public a_2(String message, int kind) {
        this.message = message;
    }

    public Object p() {
        throw new com.google.gson.JsonIOException(message);
    }
}
