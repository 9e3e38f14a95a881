// Stand-in for an ad SDK's obfuscated ThreadFactory.
package com.yandex.mobile.ads.impl;

import java.util.concurrent.ThreadFactory;

public class kc2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }
}
