// Stand-in for an AdColony SDK config listener (obfuscated internal, not served).
package com.adcolony.sdk;

public interface x_2 {
    void a(Object adConfig);
}
