// Stand-in for the Fyber (Inneractive) ad SDK: banner unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
