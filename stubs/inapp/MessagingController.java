// Stand-in for Firebase In-App Messaging controller: called members only.
package inapp;

import inappmessaging.DisplayCallbacks;

public class MessagingController {
    public Display display;
    public final Dependencies dependencies = new Dependencies();

    public interface Display {
        void displayMessage(Object message, DisplayCallbacks callbacks);
    }

    public static class Dependencies {
        public Object impressionStorage, clock, rateLimiterClient, capClient, rateLimit, metricsLogger, dataCollection;
    }
}
