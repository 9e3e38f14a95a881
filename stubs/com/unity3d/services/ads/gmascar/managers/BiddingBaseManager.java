// Stand-in for an SDK/library internal (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager, not served): the deferred call only.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target) {
    }
}
