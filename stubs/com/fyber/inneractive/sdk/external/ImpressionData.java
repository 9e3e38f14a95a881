// Stand-in for the Fyber (Inneractive) ad SDK: impression data.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    public String getAdvertiserDomain() {
        return null;
    }
}
