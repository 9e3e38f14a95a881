// Stand-in for the AppLovin SDK's init configuration (not served).
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
