// Stand-in for the Fyber (Inneractive) ad SDK: ad spot.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public com.fyber.inneractive.sdk.c.f_2 getAdContent() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }
}
