// Stand-in for the Fyber (Inneractive) ad SDK: content controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public EventsListener eventsListener;

    public void setEventsListener(EventsListener listener) {
        this.eventsListener = listener;
    }

    public interface EventsListener {
    }
}
