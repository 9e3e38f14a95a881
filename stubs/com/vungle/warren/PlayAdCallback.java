// Stand-in for the Vungle SDK's PlayAdCallback (not served).
package com.vungle.warren;

public interface PlayAdCallback {
    void creativeId(String id);
    void onAdClick(String id);
    void onAdEnd(String id, boolean completed, boolean clicked);
    void onAdEnd(String id);
    void onAdLeftApplication(String id);
    void onAdRewarded(String id);
    void onAdStart(String id);
    void onAdViewed(String id);
    void onError(String id, com.vungle.warren.error.a_2 error);
}
