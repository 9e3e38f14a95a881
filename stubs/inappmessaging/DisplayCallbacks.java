// Stand-in for Firebase In-App Messaging DisplayCallbacksImpl: called members only.
package inappmessaging;

public class DisplayCallbacks {
    public DisplayCallbacks(Object impressionStorage, Object clock, Object rateLimiterClient, Object capClient,
                            Object rateLimit, Object metricsLogger, Object dataCollection, Object message, Object triggerEvent) {
    }
}
