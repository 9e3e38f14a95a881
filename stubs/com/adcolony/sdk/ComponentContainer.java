// Stand-in for Firebase's ComponentContainer (obfuscated under an ad-SDK name): type only.
package com.adcolony.sdk;

public interface ComponentContainer {
}
