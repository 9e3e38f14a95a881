// Stand-in for an obfuscated merged runnable (ExoPlayer load-error forwarder).
package com.applovin.impl;

import java.io.IOException;

public class ww implements Runnable {
    public ww(Object router, Object pair, Object loadEventInfo, Object mediaLoadData, IOException error, boolean wasCanceled, int kind) {
    }

    @Override
    public void run() {
    }
}
