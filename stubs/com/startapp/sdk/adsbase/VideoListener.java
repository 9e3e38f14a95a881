// Stand-in for the StartApp SDK's VideoListener (not served): told when a rewarded video was watched to the end.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
