// Stand-in for a OneSignal threading internal (obfuscated, not served).
package com.onesignal.common.threading;

public class j_2 {
}
