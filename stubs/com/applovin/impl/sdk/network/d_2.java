// Stand-in for the AppLovin SDK's postback request (obfuscated internal).
package com.applovin.impl.sdk.network;

public class d_2 {
}
