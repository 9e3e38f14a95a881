// Stand-in for the ironSource ad-quality SDK's string-decoder state (lock and cursor).
package com.ironsource.adqualitysdk.sdk.internal;

public final class DecoderState {
    public static final Object lock = new Object();
    public static int position;
}
