// Stand-in for the Fyber (Inneractive) ad SDK: ad request.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}
