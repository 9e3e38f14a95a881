// Stand-in for the Fyber (Inneractive) ad SDK: fullscreen video controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenVideoContentController extends InneractiveContentController {
    public InneractiveContentController.EventsListener getEventsListener() {
        return eventsListener;
    }
}
