// Stand-in for a Firebase transport store update lambda merged under an AppLovin name: next-call time for a backend.
package com.applovin.impl;

import transport.TransportEvent;

public class yv {
    public final long time;
    public final TransportEvent context;

    public yv(long time, TransportEvent context) {
        this.time = time;
        this.context = context;
    }
}
