// Stand-in for OneSignal's notification-permission prompt (not served): type only.
package com.onesignal.notifications.internal.registration.impl;

public class RegistrationPrompt {
}
