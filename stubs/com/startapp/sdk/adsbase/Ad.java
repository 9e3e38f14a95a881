// Stand-in for the StartApp SDK's Ad (not served): the ad object handed to listeners.
package com.startapp.sdk.adsbase;

public class Ad {
}
