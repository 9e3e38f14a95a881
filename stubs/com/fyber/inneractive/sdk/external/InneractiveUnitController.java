// Stand-in for the Fyber (Inneractive) ad SDK: unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public InneractiveContentController getSelectedContentController() {
        return null;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }
}
