// Stand-in for the AppLovin SDK's messaging service (not served): the deferred delivery.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void c(AppLovinCommunicatorMessage message) {
    }
}
