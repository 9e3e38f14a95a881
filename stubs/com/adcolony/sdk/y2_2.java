// Stand-in for the AdColony SDK's app options (obfuscated internal, not served).
package com.adcolony.sdk;

public class y2_2 {
}
