// Stand-in for the Fyber (Inneractive) ad SDK: SDK version.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return "0";
    }
}
